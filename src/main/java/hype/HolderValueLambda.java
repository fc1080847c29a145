package hype;

import kotlin.jvm.functions.Function0;

/** The seed-colour list's selected colour: the value its state holds (kind 0 the wallpaper colour, 1 the custom one). */
public final class HolderValueLambda implements ValueProducer<Object>, Function0<Object> {
    public final ValueHolder3 holder;
    public final byte kind;

    public HolderValueLambda(ValueHolder3 holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return holder.getValue();
    }
}
