// Stand-in for Compose UI's vectorResource (renamed into hype): keeps the resource id, nothing is drawn.
package hype;

public final class IconResources {
    private IconResources() {
    }

    public static IconImage vectorResource(int id, UpdateRequest composer) {
        return new IconImage(id);
    }

    // painterResource: keeps the resource id, nothing is drawn.
    public static IconPainter painter(int id, UpdateRequest composer) {
        return new IconPainter(id);
    }
}
