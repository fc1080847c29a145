package hype;

import android.graphics.Matrix;

// Matrix helpers.
public final class MatrixUtil {
    private MatrixUtil() {
    }

    // Maps the points in place.
    public static void apply(Matrix matrix, float[] points) {
        matrix.mapPoints(points);
    }
}
