// Stand-in for Compose UI's Modifier companion as a layout start (renamed into hype).
package hype;

public final class LayoutAnchor {
    public static final Slot CENTER = ComposeDefaults.SLOT_DEFAULT;

    private LayoutAnchor() {
    }
}
