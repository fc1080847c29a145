// Stand-in for Compose Material's Typography (renamed into hype): the text styles the launcher reads.
package hype;

public final class TypeScale {
    public final TextStyleSpec titleStyle = new TextStyleSpec(22f);
    public final TextStyleSpec bodyStyle = new TextStyleSpec(14f);
}
