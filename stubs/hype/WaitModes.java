// Stand-in for a Compose frame waiter's wait policies (renamed into hype): a policy's ordinal is its number.
package hype;

public final class WaitModes {
    private WaitModes() {
    }

    public static int ordinalOf(int policy) {
        return policy;
    }
}
