// Stand-in for Compose's stringResource (renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;

public final class FormattedText {
    private FormattedText() {
    }

    // stringResource: the string from the composition's context.
    public static String resourceString(int id, ActionRequest composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getString(id);
    }
}
