/*
 * Rebuilds a closed rounded rectangle path on each animation frame, morphing from a start shape to
 * one that fits bounds. Each quantity is interpolated linearly by the animator's Float progress:
 * the centre moves from (startX, startY) to (endX, the bounds' centre Y), the corner radius goes
 * from startRadius to endRadius, and the Bezier control distance goes from controlOffset to the
 * circle factor times endRadius. The straight half sizes grow from zero to the bounds' half size
 * minus the radius. The outline starts at the top middle and runs left, down, right and up, with a
 * cubic curve at each corner. The host argument is not kept.
 */
package hype;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

public final class TabPathAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final float startX;
    public final float endX;
    public final float startY;
    public final Rect bounds;
    public final float startRadius;
    public final float endRadius;
    public final float controlOffset;
    public final Path path;

    public TabPathAnimator(AnimatorHost animatorHost, float startX, float endX, float startY, Rect bounds, float startRadius, float endRadius, float controlOffset, Path path) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.bounds = bounds;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.controlOffset = controlOffset;
        this.path = path;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float centerY = this.bounds.exactCenterY();
        float radius = this.endRadius;
        // The corners are added back outside the straight edges, so the target half size leaves
        // out the radius. For example, a width of 200 with a radius of 20 gives 80.
        float targetHalfWidth = (this.bounds.width() / 2.0f) - radius;
        float targetHalfHeight = (this.bounds.height() / 2.0f) - radius;
        // The animator must supply Float values. At 0 the shape uses the start values and at 1 the
        // end values.
        float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float remaining = 1.0f - progress;
        // For example, at progress 0.5 with startX 0 and endX 100, x is 50.
        float x = (this.endX * progress) + (this.startX * remaining);
        float y = (centerY * progress) + (this.startY * remaining);
        float corner = (this.startRadius * remaining) + (radius * progress);
        // 0.55191505 is the cubic Bezier factor that approximates a quarter circle
        float control = (0.55191505f * radius * progress) + (this.controlOffset * remaining);
        float zero = remaining * 0.0f;
        // Because the start term is zero, the straight edges grow from nothing at progress 0 to
        // the full target at 1.
        float halfWidth = (targetHalfWidth * progress) + zero;
        float halfHeight = (targetHalfHeight * progress) + zero;
        // The outline's top lies a corner radius above the straight part's top.
        float topEdge = (y - halfHeight) - corner;
        Path path = this.path;
        // Resetting makes each frame draw a fresh outline instead of adding to the previous one.
        path.reset();
        path.moveTo(x, topEdge);
        float negHalfWidth = -halfWidth;
        path.rLineTo(negHalfWidth, 0.0f);
        float left = x - halfWidth;
        float leftEdge = left - corner;
        float leftControl = left - control;
        float top = y - halfHeight;
        float topControl = top - control;
        path.cubicTo(leftControl, topEdge, leftEdge, topControl, leftEdge, top);
        path.rLineTo(0.0f, halfHeight + halfHeight);
        float bottomEdge = y + halfHeight + corner;
        float bottomControl = y + halfHeight + control;
        path.cubicTo(leftEdge, bottomControl, leftControl, bottomEdge, left, bottomEdge);
        float negCorner = -corner;
        float negControl = -control;
        path.rLineTo(halfWidth + halfWidth, 0.0f);
        float right = x + halfWidth;
        // Subtracting the negated corner adds it, which places the right edge one corner radius
        // beyond the straight part's right end.
        float rightEdge = right - negCorner;
        float rightControl = right - negControl;
        float bottom = y + halfHeight;
        path.cubicTo(rightControl, bottom - negCorner, rightEdge, bottom - negControl, rightEdge, bottom);
        path.rLineTo(0.0f, -(halfHeight + halfHeight));
        float topEdgeEnd = top + negCorner;
        float topControlEnd = top + negControl;
        path.cubicTo(rightEdge, topControlEnd, rightControl, topEdgeEnd, right, topEdgeEnd);
        path.close();
    }
}
