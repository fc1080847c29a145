// Stand-in for a boxed Compose Color as a composition local holds it (renamed into hype).
package hype;

public final class ColorHolder {
    public final long color;

    public ColorHolder(long color) {
        this.color = color;
    }
}
