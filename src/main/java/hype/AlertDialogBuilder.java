/*
 * Collects a title, a message, one positive button and two cancel flags, then turns them into a
 * LauncherDialog. The setters resolve text from resources as soon as they are called and return
 * the builder so calls can be chained; create only reads the stored fields.
 */
package hype;

import android.content.Context;
import android.content.DialogInterface;

/** Builds the launcher's alert dialogs (title, message, one positive button). */
public final class AlertDialogBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    /**
     * Back cancels by default, and cancelOnTouchOutside starts false, so configure() only puts
     * back values changed through these public fields.
     */
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(int titleRes) {
        title = context.getText(titleRes);
        return this;
    }

    public AlertDialogBuilder setMessage(int messageRes) {
        message = context.getText(messageRes);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        positiveText = context.getText(textRes);
        positiveListener = listener;
        return this;
    }

    /** The launcher's defaults: cancelable with back, not by a touch outside. */
    public AlertDialogBuilder configure() {
        cancelable = true;
        cancelOnTouchOutside = false;
        return this;
    }

    /**
     * Each call builds a new dialog; an unset title, message or button is left out, but both
     * cancel flags are always applied.
     */
    public LauncherDialog create() {
        LauncherDialog dialog = new LauncherDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }
}
