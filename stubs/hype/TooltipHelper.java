// Stand-in for androidx.appcompat's TooltipCompatHandler (an AAR, renamed into hype), used below API 26: a long press on the anchor shows its text as a toast.
package hype;

import android.view.View;
import android.widget.Toast;

public class TooltipHelper implements View.OnLongClickListener {
    public static TooltipHelper sCurrent;
    public static TooltipHelper sPending;
    public final View anchor;
    private final CharSequence text;
    private Toast toast;

    public TooltipHelper(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
    }

    public static void setCurrent(TooltipHelper helper) {
        if (sCurrent != null) {
            sCurrent.hide();
        }
        sCurrent = helper;
    }

    @Override
    public boolean onLongClick(View v) {
        setCurrent(this);
        toast = Toast.makeText(anchor.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        return true;
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (sPending == this) {
            sPending = null;
        }
    }
}
