// Stand-in for Compose's Arrangement (renamed into hype): only the members the launcher calls.
package hype;

public final class Spacing {
    public final float space;

    public Spacing(float space) {
        this.space = space;
    }
}
