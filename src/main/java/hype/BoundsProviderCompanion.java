package hype;

/** Companion of BoundsProvider; it holds no state. */
public final class BoundsProviderCompanion {
    public static final BoundsProviderCompanion INSTANCE = new BoundsProviderCompanion();

    private BoundsProviderCompanion() {
    }
}
