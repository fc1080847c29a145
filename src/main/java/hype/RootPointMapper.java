/*
 * Maps points given in a view's local coordinates into its root window's coordinates. It builds
 * the mapping in the shared matrix, uses logicalCoords as a two-slot scratch array and applies the
 * result to pts.
 */
package hype;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class RootPointMapper {

    public final static RootPointMapper instance = new RootPointMapper();

    public final void mapPointsToRoot(
            View view,
            float[] pts,
            Matrix mapMatrix,
            int[] logicalCoords) {
        mapMatrix.reset();
        view.transformMatrixToGlobal(mapMatrix);
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        /* Shift by the difference between the root view's window and screen positions */
        view.getLocationOnScreen(logicalCoords);
        final int dx = logicalCoords[0];
        final int dy = logicalCoords[1];
        view.getLocationInWindow(logicalCoords);
        // Example: a root at screen (0, 63) and window (0, 0) adds a translation of (0, -63) after
        // the global transform.
        mapMatrix.postTranslate(logicalCoords[0] - dx, logicalCoords[1] - dy);
        MatrixUtil.apply(mapMatrix, pts);
    }

}
