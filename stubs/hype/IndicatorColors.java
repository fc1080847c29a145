// Stand-in for Material 3 Compose's RadioButtonColors (an AAR, renamed into hype): the dot's four colors.
package hype;

public final class IndicatorColors {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledSelectedColor;
    public final long disabledUnselectedColor;

    public IndicatorColors(long selectedColor, long unselectedColor, long disabledSelectedColor,
            long disabledUnselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledSelectedColor = disabledSelectedColor;
        this.disabledUnselectedColor = disabledUnselectedColor;
    }
}
