package hype;

import android.graphics.Paint;

/** One Paint per thread, for text measuring. The byte is ignored. */
public final class PaintThreadLocal extends ThreadLocal<Paint> {

    public PaintThreadLocal(byte ignored) {
    }

    @Override
    protected Paint initialValue() {
        return new Paint();
    }
}
