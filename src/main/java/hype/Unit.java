package hype;

// Kotlin's Unit under the launcher's name: the one value that "no result" functions return.
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit UNSAFE = INSTANCE;
    public static final Unit instance = INSTANCE;
    public static final Unit value = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
