// Stand-in for Compose UI's AndroidPath: an android.graphics.Path with a reusable rect and radii.
package hype;

import android.graphics.Path;
import android.graphics.RectF;

public class PathHandle {
    public final Path path;
    public RectF rect;
    public float[] radii;

    public PathHandle() {
        this(new Path());
    }

    public PathHandle(Path path) {
        this.path = path;
    }
}
