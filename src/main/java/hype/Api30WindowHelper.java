package hype;

import android.view.Window;
import android.view.WindowInsetsController;

/** Controls a window's system bars through the WindowInsetsController of API 30 and later. */
public class Api30WindowHelper {
    public final Window window;
    public final ViewHelper viewHelper;
    public final WindowInsetsController controller;

    public Api30WindowHelper(Window window, ViewHelper viewHelper) {
        this.window = window;
        this.viewHelper = viewHelper;
        this.controller = window.getInsetsController();
    }
}
