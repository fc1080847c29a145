package hype;

import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;

/** Static helpers the shrinker gathered into one class. */
public final class ActionHelper {

    // Asks for the node to be measured again; the one-pass stand-in lays nothing out.
    public static void requestUpdate(AnimatorState node) {
    }

    /**
     * The height of lines lines of text from the measured heights of one, two and three lines
     * (rounded up); -1, no bound, when lines is the default count.
     */
    public static int clampDepth(float one, float two, float three, int lines, int defaultLines) {
        if (lines == defaultLines) {
            return -1;
        }
        return (int) Math.ceil(one + (three - one) / 2f * (lines - 1));
    }
    private ActionHelper() {
    }

    /** Throws IllegalStateException with the message unless the condition holds. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Reads an icon pack's shader.xml: each element named R, G, B or A changes that channel, with
     * mode WRITE (set to value), MULTIPLY (times value), ADD or SUBTRACT (value), where value is 0..1.
     * The result holds the ColorMatrix; null when the file has no usable operation.
     */
    public static LockCondition parseShader(XmlResourceParser parser) {
        ColorMatrix matrix = new ColorMatrix();
        float[] m = matrix.getArray();
        boolean any = false;
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int row = "R".equals(parser.getName()) ? 0 : "G".equals(parser.getName()) ? 1 : "B".equals(parser.getName()) ? 2 : "A".equals(parser.getName()) ? 3 : -1;
                String mode = parser.getAttributeValue(null, "mode");
                String valueText = parser.getAttributeValue(null, "value");
                if (row < 0 || mode == null || valueText == null) {
                    continue;
                }
                float value;
                try {
                    value = Float.parseFloat(valueText);
                } catch (NumberFormatException e) {
                    continue;
                }
                int base = row * 5;
                switch (mode.toUpperCase(java.util.Locale.ROOT)) {
                    case "WRITE":
                        for (int i = 0; i < 4; i++) {
                            m[base + i] = 0f;
                        }
                        m[base + 4] = value * 255f;
                        break;
                    case "MULTIPLY":
                        for (int i = 0; i < 5; i++) {
                            m[base + i] *= value;
                        }
                        break;
                    case "ADD":
                        m[base + 4] += value * 255f;
                        break;
                    case "SUBTRACT":
                        m[base + 4] -= value * 255f;
                        break;
                    default:
                        continue;
                }
                any = true;
            }
        } catch (Exception e) {
            return null;
        } finally {
            parser.close();
        }
        if (!any) {
            return null;
        }
        matrix.set(m);
        return new LockCondition(matrix);
    }

    // The drawable drawn through the shader's color matrix; null without a shader or a size.
    public static BitmapDrawable applyShader(Drawable drawable, LockCondition shader) {
        if (drawable == null || shader == null || !(shader.value instanceof ColorMatrix)) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        Rect oldBounds = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter((ColorMatrix) shader.value));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        source.recycle();
        return new BitmapDrawable(null, result);
    }

    // A composable taking an onClick whose body was not kept: the one-pass composer draws nothing; onClick is kept by the caller.
    public static void renderForKind11(ForegroundInfoProvider onClick, ActionRequest composer, int changed) {
    }

    // A composable showing a RemoteAction whose body is not in the tree: it composes nothing.
    public static Object invoke(android.app.RemoteAction action, UpdateRequest composer) {
        return UnitValue.INSTANCE;
    }

    /** Switches the launcher's accessibility service off, if it is running. */
    public static void disable(android.content.Context context) {
        projekt.launcher.utils.services.ProjektAccessibilityService service =
                projekt.launcher.utils.services.ProjektAccessibilityService.instance;
        if (service != null) {
            service.disableSelf();
        }
    }

    /** Fails for a saved-state key that is missing, null or of another type. */
    public static void throwNullArgument(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
