package hype;

/** A colour as red, green and blue in 0..1. */
public final class RgbComponents {
    public final double red;
    public final double green;
    public final double blue;

    public RgbComponents(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
