package hype;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import projekt.launcher.R;

/** Builds the prompt that asks the user to turn on the launcher's accessibility service. */
public final class PromptBuilder {
    private final AlertDialog.Builder builder;

    public PromptBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public PromptBuilder applyTitle() {
        builder.setTitle(R.string.accessibility_service_prompt_title);
        return this;
    }

    public PromptBuilder applyMessage() {
        builder.setMessage(R.string.accessibility_service_prompt_desc);
        return this;
    }

    // Cancel closes the prompt and does nothing else.
    public PromptBuilder applyNegativeButton() {
        builder.setNegativeButton(android.R.string.cancel, null);
        return this;
    }

    // OK runs the action (opening the accessibility settings).
    public PromptBuilder setPositiveAction(DialogInterface.OnClickListener action) {
        builder.setPositiveButton(android.R.string.ok, action);
        return this;
    }

    public AlertDialog create() {
        return builder.create();
    }
}
