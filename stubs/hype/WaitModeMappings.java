// Stand-in for Kotlin's when-mapping table over the wait policies (renamed into hype): policy 1 is the one that asks the source.
package hype;

public final class WaitModeMappings {
    public static final int[] table = {0, 1};

    private WaitModeMappings() {
    }
}
