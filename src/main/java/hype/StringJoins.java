package hype;

// String concatenation as Kotlin templates compile it.
public final class StringJoins {
    private StringJoins() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
