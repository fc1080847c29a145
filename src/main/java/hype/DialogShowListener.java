/*
 * When the dialog shows, gives each of its three standard buttons that exists the accent colour.
 * It then tints the window's decor background with the resolved colour resource, or sets that
 * colour as a plain background when the decor has none. All inputs are fixed at construction, so
 * each show applies the same colours.
 */
package hype;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/**
 * Tints a dialog when it shows: its buttons in the accent color, its window in the background
 * color (a color resource).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final LauncherDialog dialog;
    public final int accentColor;
    public final Context context;
    /**
     * A resource id that is resolved through context on each show, unlike accentColor, which is
     * already a colour value.
     */
    public final int backgroundColorRes;

    public DialogShowListener(LauncherDialog dialog, int accentColor, Context context, int backgroundColorRes) {
        this.dialog = dialog;
        this.accentColor = accentColor;
        this.context = context;
        this.backgroundColorRes = backgroundColorRes;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL};
        for (int which : buttons) {
            Button button = dialog.getButton(which);
            if (button != null) {
                button.setTextColor(accentColor);
            }
        }
        if (dialog.getWindow() != null) {
            Drawable background = dialog.getWindow().getDecorView().getBackground();
            int color = context.getColor(backgroundColorRes);
            if (background != null) {
                // mutate keeps the tint from spreading to other drawables that share the same
                // state.
                background.mutate().setTint(color);
            } else {
                dialog.getWindow().getDecorView().setBackgroundColor(color);
            }
        }
    }
}
