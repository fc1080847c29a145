// Stand-in for upstream Launcher3's all-apps store (renamed AppsLoader): started while its
// updates wait for the next draw.
package hype;

public class AppsLoader {
    public boolean started;
}
