/*
 * Abstract source of a depth style and layout spec, with a static default FolderEntryItem factory.
 */
package hype;

public abstract class StyleFactory {

    public abstract DepthStyle getDepthStyle();

    public abstract LayoutSpec getLayoutSpec();

    public static FolderEntryItem createDefault() {
        return new FolderEntryItem((byte) 13, false);
    }
}
