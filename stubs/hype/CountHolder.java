// Stand-in for Kotlin's Ref.IntRef as used by Compose's change list (renamed into hype): a mutable count.
package hype;

public final class CountHolder {
    public int count;
}
