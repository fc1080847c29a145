package hype;

/** Extra keys of image requests about scaling. */
public final class ScaleKeys {
    public static final ScaleConfig SCALE = new ScaleConfig(null);
    // Factor the loader's memory use is scaled by; 1.0 when not set.
    public static final ScaleConfig SCALE_FACTOR = new ScaleConfig(Double.valueOf(1.0D));

    private ScaleKeys() {
    }
}
