// Stand-in for Compose's Composer.Companion.Empty (renamed into hype): the value of a slot not remembered yet.
package hype;

public final class EmptyMarker3 {
    public static final RememberMarker EMPTY = new RememberMarker();
    // The same marker under the other names its callers use.
    public static final RememberMarker UNSAFE = EMPTY;
    public static final RememberMarker UNSET = EMPTY;
    public static final RememberMarker INSTANCE = EMPTY;
    public static final RememberMarker VALUE = EMPTY;
    public static final RememberMarker emptyValue = EMPTY;

    private EmptyMarker3() {
    }
}
