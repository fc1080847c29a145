// Stand-in for Material's Typography (renamed into hype): only the members the launcher calls.
package hype;

public final class TextStyles {
    public final TextStyleSpec titleStyle = new TextStyleSpec(16f);
    public final TextStyleSpec bodyStyle = new TextStyleSpec(14f);
    public final TextStyleSpec captionStyle = new TextStyleSpec(12f);

    // columnMeasurePolicy: the stand-in measures nothing.
    public static LayoutPolicy create(Object arrangement, Object alignment, ActionRequest composer, int changed) {
        return (scope, children, constraints) -> null;
    }
}
