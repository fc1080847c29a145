// Stand-in for Compose's column scope instance (renamed into hype).
package hype;

public final class DescriptorSet {
    public static final Object rootState = "column";

    private DescriptorSet() {
    }
}
