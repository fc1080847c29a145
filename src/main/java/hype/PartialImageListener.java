/*
 * Answers ImageDecoder's partial-image question by converting the stored source data to a boolean,
 * without looking at the DecodeException.
 */
package hype;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final Source source;
    public PartialImageListener(Source source) {
        this.source = source;
    }

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return (boolean) Conversions.BOOLEAN(this.source.data, Types.BOOLEAN);
    }
}
