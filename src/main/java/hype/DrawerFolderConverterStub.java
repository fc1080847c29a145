/*
 * Passes a name and a byte unchanged to the NamedEntry constructor.
 */
package hype;

public final class DrawerFolderConverterStub extends NamedEntry {
    public DrawerFolderConverterStub(final String s, final byte b) {
        super(s, b);
    }
}
