package hype;

public final class LazyCounter extends CounterBase {
    public static final StateSaver DEFAULT_KEY = CacheKeys.create(new KeyEncoder((byte) 1),
            new KeyDecoder((byte) 14));
    public final ValueCell lazyValue;
    // The pages kept composed (pinned) while something holds them.
    public final java.util.List PREFERENCE_STORE = new java.util.ArrayList();
    // The scroll position's nearest pages range.
    public NearestRangeSource source;

    public LazyCounter(final int n, final float n2, final Action2 action2) {
        super(n, n2);
        this.lazyValue = Wrappers.wrap(action2);
    }

    @Override
    public final int value() {
        // Each call asks the stored Action2 again. Its result must be a Number and is truncated,
        // so 2.7 gives 2.
        return ((Number)((Action2)this.lazyValue.getValue()).get()).intValue();
    }
}
