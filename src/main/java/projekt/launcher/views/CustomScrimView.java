package projekt.launcher.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** The scrim drawn behind the launcher's panels: a background drawable under a coloured fill. */
public class CustomScrimView extends View {
    public static final int DEFAULT_COLOR = Color.TRANSPARENT;
    public static int defaultValue = DEFAULT_COLOR;

    public int color = DEFAULT_COLOR;
    public int scrimColor = DEFAULT_COLOR;
    // 0..255, applied to the fill when drawing.
    public int alpha = 255;
    public final Drawable background = new ColorDrawable(Color.TRANSPARENT);
    public final PaintHolder paintHolder = new PaintHolder(new Paint(Paint.ANTI_ALIAS_FLAG));
    public final Alignment alignment = new Alignment();

    public CustomScrimView(Context context) {
        super(context);
    }

    public CustomScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrimAlpha(int scrimAlpha) {
        this.alpha = scrimAlpha;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        background.setBounds(0, 0, getWidth(), getHeight());
        background.draw(canvas);
        Paint paint = (Paint) paintHolder.paint;
        paint.setColor(scrimColor);
        paint.setAlpha(Color.alpha(scrimColor) * alpha / 255);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /** Holds the paint of the fill. */
    public static final class PaintHolder {
        public final Object paint;

        public PaintHolder(Object paint) {
            this.paint = paint;
        }
    }

    /** The alignment value of the scrim, read when it is needed. */
    public static final class Alignment {
        public Object value = 0;
    }
}
