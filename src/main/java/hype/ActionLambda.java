/*
 * Re-runs one of two row composables with the item, value and callback captured at construction,
 * choosing the composable by kind and passing on the composer it is invoked with.
 */
package hype;

import kotlin.jvm.functions.Function2;


/**
 * Restart lambdas: kind 7 DeviceUtils.GestureActionTitle, kind 8 DeviceUtils.FormattedTextRow.
 */
public final class ActionLambda implements Function2<Object, Object, Object> {
    private final Object item;
    private final String value;
    private final ContentBlock callback;
    private final int changed;
    private final byte kind;

    public ActionLambda(Object item, String value, ContentBlock callback, int changed, byte kind) {
        this.item = item;
        this.value = value;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 7 goes to FormattedTextRow, so item must be an ActionItem for kind 7
        // and a FormatHolder otherwise.
        if (kind == 7) {
            // The force argument is ignored; changed always gets its lowest bit set.
            DeviceUtils.GestureActionTitle((ActionItem) item, value, callback, (ActionRequest) composer, changed | 1);
        } else {
            DeviceUtils.FormattedTextRow((FormatHolder) item, value, callback, (ActionRequest) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
