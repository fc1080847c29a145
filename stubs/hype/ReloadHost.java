// Stand-in for androidx FragmentActivity's host side (renamed into hype): the controller whose state is marked not saved on a new configuration or intent.
package hype;

public class ReloadHost extends android.app.Activity {
    // The request/result code the listeners read; unused by the stand-in.
    public static final int CODE = 0;

    public final Reloader reloader = new Reloader();

    public static final class Reloader {
        // True once state was saved; a new configuration or intent clears it.
        public boolean stateSaved;

        public void reload() {
            stateSaved = false;
        }
    }
}
