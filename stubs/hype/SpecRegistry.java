// Stand-in for Compose UI's layer drawing (renamed into hype): the one-pass stand-in draws nothing.
package hype;

public final class SpecRegistry {
    private SpecRegistry() {
    }

    public static void drawBlock(ActionEvent receiver, Dimension size) {
    }
}
