// Stand-in for upstream Launcher3's launcher lambdas merged under the name ComponentTask; id 2
// lets the all-apps store update again after the deferred draw.
package hype;

public class ComponentTask implements Runnable {
    public final AppComponents launcher;
    public final byte id;

    public ComponentTask(AppComponents launcher, byte id) {
        this.launcher = launcher;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 2) {
            launcher.appsModel.loader.started = false;
        }
    }
}
