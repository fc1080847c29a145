/*
 * When composed, draws the captured holder's title as text in the title style of the current
 * TextStyles local.
 */
package hype;

import kotlin.jvm.functions.Function2;


/**
 * The title of the formatted row's dialog (kind 14): the holder's title.
 */
public final class ActionLambda3 implements Function2<Object, Object, Object> {
    private final FormatHolder holder;
    private final byte kind;

    public ActionLambda3(FormatHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ActionRequest cR = (ActionRequest) composer;
        // No modifier is passed, so the title takes no click.
        TextRenderer.render(holder.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((TextStyles) cR.consume(TextStyleKeys.local)).titleStyle, cR, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
