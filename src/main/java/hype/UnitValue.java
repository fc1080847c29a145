package hype;

// Kotlin's Unit under a second name: the result of blocks that return nothing.
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue VALUE = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
