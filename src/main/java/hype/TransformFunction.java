package hype;

import com.google.common.base.Function;

/**
 * A step applied to a loader's fetched value; type 2 hands the value on as it is.
 */
public final class TransformFunction implements Function<Object, Object> {
    public final DataLoader loader;
    public final byte type;

    public TransformFunction(DataLoader loader, byte type) {
        this.loader = loader;
        this.type = type;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
