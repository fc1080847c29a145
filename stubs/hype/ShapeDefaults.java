// Stand-in for Material 3's RadioButtonDefaults object (renamed into hype); no member is called.
package hype;

public final class ShapeDefaults {
    public static final ShapeDefaults INSTANCE = new ShapeDefaults();

    private ShapeDefaults() {
    }
}
