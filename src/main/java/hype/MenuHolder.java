package hype;

import android.view.View;
import android.view.Window;

/**
 * The toolbar side of a window's action bar: the view it is anchored to, its title, and the
 * window callback that menu clicks go to while it is enabled.
 */
public class MenuHolder {
    public final View anchor;
    public CharSequence title;
    public Window.Callback callback;
    public boolean enabled;

    public MenuHolder(View anchor, CharSequence title) {
        this.anchor = anchor;
        this.title = title;
    }
}
