// Stand-in for Compose's Composer.Companion (renamed into hype): the marker of a slot not remembered yet.
package hype;

public final class ComposerKeys {
    public static final EmptyMarker EMPTY = EmptyMarker3.EMPTY;

    private ComposerKeys() {
    }
}
