package hype;

import android.view.View;

/** What a tap on a smartspace line does. */
public interface ClickHandler extends View.OnClickListener {
}
