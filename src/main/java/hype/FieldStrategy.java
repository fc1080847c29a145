package hype;

import com.google.gson.LongSerializationPolicy;

/** How longs are written: DEFAULT writes them as numbers (Gson's LongSerializationPolicy). */
public final class FieldStrategy {

    public static final FieldStrategy DEFAULT = new FieldStrategy(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    private FieldStrategy(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
