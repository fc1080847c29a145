// Stand-in for Compose's Color equality (renamed into hype): two colors are equal when their packed values are.
package hype;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean equals(long first, long second) {
        return first == second;
    }
}
