// Stand-in for Compose's custom focus search (renamed into hype): the stand-in lays out nothing, so no node is found.
package hype;

public final class BiometricChecks {
    private BiometricChecks() {
    }

    public static boolean check(int direction, Ctx context, Node node, Settings settings) {
        return false;
    }
}
