// Stand-in for Material 3's RadioButtonColors (renamed into hype): the dot's colour for each enabled/selected pair.
package hype;

public final class ShapeParams {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledSelectedColor;
    public final long disabledUnselectedColor;

    public ShapeParams(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledSelectedColor = disabledSelectedColor;
        this.disabledUnselectedColor = disabledUnselectedColor;
    }

    /**
     * Picks the colour at once; Material 3's radioColor animates the change while enabled.
     */
    public long toPacked(boolean enabled, boolean selected) {
        if (enabled) {
            return selected ? selectedColor : unselectedColor;
        }
        return selected ? disabledSelectedColor : disabledUnselectedColor;
    }
}
