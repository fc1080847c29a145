/*
 * When composed, draws a Cancel text that can be clicked, and its click writes false through the
 * captured setter.
 */
package hype;

import kotlin.jvm.functions.Function2;


/**
 * The dismiss button of the formatted row's dialog (kind 0): it closes the dialog.
 */
public final class ActionLambda2 implements Function2<Object, Object, Object> {
    private final ContentBlock setShown;
    private final byte kind;

    public ActionLambda2(ContentBlock setShown, byte kind) {
        this.setShown = setShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ActionRequest cR = (ActionRequest) composer;
        // The click handler holds setShown itself, so every click writes Boolean.FALSE.
        ExecutorHandle button = Clickables.clickable(ShapeKind.DEFAULT, false, null, new Action2() {
            @Override
            public Object invoke() {
                setShown.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }, 15);
        // The label is the platform's cancel string, drawn inside the clickable modifier in the
        // body style read from the composer's TextStyles local on each call.
        TextRenderer.render(FormattedText.resourceString(android.R.string.cancel, cR), button, 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, ((TextStyles) cR.consume(TextStyleKeys.local)).bodyStyle, cR, 0, 0,
                131070);
        return kotlin.Unit.INSTANCE;
    }
}
