// Stand-in for Compose's Arrangement (renamed into hype): only the arrangements the launcher uses.
package hype;

public final class Arrangements {
    public static final Arrangements TOP = new Arrangements("Top");

    public final String name;

    private Arrangements(String name) {
        this.name = name;
    }
}
