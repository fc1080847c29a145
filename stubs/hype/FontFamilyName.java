// Stand-in for Compose's GenericFontFamily (renamed into hype): a family known by its name.
package hype;

public class FontFamilyName {
    public final String name;

    public FontFamilyName(String name) {
        this.name = name;
    }
}
