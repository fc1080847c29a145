// Stand-in for a library's empty-value marker (renamed into hype): what a holder reads before a value is set.
package hype;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
