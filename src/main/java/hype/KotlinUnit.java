package hype;

// Kotlin's Unit under a made-up name: the one value that "no result" functions return.
public final class KotlinUnit {
    public static final KotlinUnit INSTANCE = new KotlinUnit();

    private KotlinUnit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
