package hype;

import kotlin.jvm.functions.Function1;

/** The seed-colour list's choice: the tapped colour is stored in its source (kind 0 the wallpaper colour, 1 the custom one). */
public final class SourceUpdateLambda implements ValueProducer<Object>, Function1<Object, Object> {
    public final SnapshotSource source;
    public final byte kind;

    public SourceUpdateLambda(SnapshotSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object color) {
        ((StoredPref) source).set(color);
        return UnitValue.INSTANCE;
    }
}
