package hype;

/**
 * A float that lambdas can change (Kotlin's Ref.FloatRef).
 */
public final class FloatBox {
    public float value;
}
