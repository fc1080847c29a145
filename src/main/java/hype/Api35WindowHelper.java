package hype;

import android.view.Window;

/** Controls a window's system bars on API 35 and later. */
public class Api35WindowHelper extends Api30WindowHelper {
    public Api35WindowHelper(Window window, ViewHelper viewHelper) {
        super(window, viewHelper);
    }
}
