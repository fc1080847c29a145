package hype;

/** A colour in some colour space; it converts to linear sRGB, and from there to sRGB components. */
public interface ColorSample {
    ColorSample toColorSpace();

    RgbComponents toRgb();
}
