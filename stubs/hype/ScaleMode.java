// Stand-in for Compose UI's ContentScale (renamed into hype): only named.
package hype;

public final class ScaleMode {
    public static final ScaleMode FIT = new ScaleMode("Fit");

    public final String name;

    public ScaleMode(String name) {
        this.name = name;
    }
}
