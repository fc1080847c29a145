/*
 * Immutable success state that pairs the painter with the result it produced and gives value
 * equality over both.
 */
package hype;

public final class PainterSuccess implements PainterState {
    /**
     * Must be non-null, because equals and hashCode dereference it without a check; the same holds
     * for result.
     */
    public final ImagePainter painter;
    public final ImageResult result;

    public PainterSuccess(ImagePainter painter, ImageResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final ImagePainter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PainterSuccess) {
                PainterSuccess painterSuccess = (PainterSuccess) other;
                if (this.painter.equals(painterSuccess.painter) && this.result.equals(painterSuccess.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a painter hash of 2 and a result hash of 5 give 2 * 31 + 5 = 67.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
