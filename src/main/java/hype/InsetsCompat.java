/*
 * Default window-insets wrapper whose getters return empty results: Insets.NONE, false, null or
 * empty lists, and whose setters do nothing. The static block picks one builder class by SDK
 * level, in seven bands from 36 and above down to below 29. It then walks a fixed chain of calls
 * on that builder to get the single shared IMPL value. Several getters delegate to
 * getSystemInsets(), so a subclass that overrides that one method also changes the IME, stable and
 * mandatory results.
 */
package hype;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class InsetsCompat {
    // Shared value returned by inset(...), built once with the builder matching the running SDK.
    public static final InsetsValue IMPL;
    
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsImpl builder;
        // The checks run from the highest level down, so the first match wins; for example, SDK 32
        // fails the 36, 35 and 34 checks and takes the ConfigBase branch.
        if (sdkInt >= 36) {
            builder = new InsetsImplApi36();
        } else if (sdkInt >= 35) {
            builder = new InsetsImplApi35();
        } else if (sdkInt >= 34) {
            builder = new InsetsImplApi34();
        } else if (sdkInt >= 31) {
            builder = new ConfigBase();
        } else if (sdkInt >= 30) {
            builder = new InsetsImplApi30();
        } else if (sdkInt >= 29) {
            builder = new InsetsImplApi29();
        } else {
            builder = new InsetsImplBase();
        }

        // Each step reads the insets field of the previous result and ends at getWrappedInsets(),
        // so IMPL is fixed once when the class is initialised.
        IMPL = builder.getRootInsets().insets.getInsetsCopy().insets.getRootInsets().insets.getWrappedInsets();
    }
    
    public final InsetsValue insets;
    
    public InsetsCompat(InsetsValue insets) {
        this.insets = insets;
    }

    /**
     * Equality compares only five values read through overridable getters: round, consumed, system
     * insets, tappable insets and cutout. The wrapped insets field is not part of it.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsCompat)) {
            return false;
        } else {
            InsetsCompat that = (InsetsCompat)other;
            return this.isRound() == that.isRound() && this.isConsumed() == that.isConsumed() && ObjectsCompat.equals(this.getSystemInsets(), that.getSystemInsets()) && ObjectsCompat.equals(this.getTappableElementInsets(), that.getTappableElementInsets()) && ObjectsCompat.equals(this.getDisplayCutout(), that.getDisplayCutout());
        }
    }

    public void setRootViewInsets(Insets insets) {
        // Intentional empty implementation.
    }

    public Insets getImeInsets() {
        return this.getSystemInsets();
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return this.getSystemInsets();
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getMandatoryInsets() {
        return this.getSystemInsets();
    }

    public void setInsets(InsetsValue value) {
        // Intentional empty implementation.
    }

    public boolean isVisible(int type) {
        return true;
    }

    public void setImeInsets(Insets insets) {
        // Intentional empty implementation.
    }

    public InsetsValue getWrappedInsets() {
        return insets;
    }

    public boolean isRound() {
        return false;
    }

    public void setStableInsets(InsetsValue value) {
        // Intentional empty implementation.
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public InsetsValue getRootInsets() {
        return this.insets;
    }

    /**
     * All four arguments are ignored, so every call returns the same shared IMPL whatever offsets
     * are given.
     */
    public InsetsValue inset(int left, int top, int right, int bottom) {
        return IMPL;
    }

    public void setCompatMode(int mode) {
        // Intentional empty implementation.
    }

    public void copyViewBounds(View view) {
        // Intentional empty implementation.
    }

    public List<Rect> getBoundingRectsForSide(int typeMask) {
        return Collections.emptyList();
    }

    public void setBoundingRects(Rect[][] rects) {
        // Intentional empty implementation.
    }

    public void setBoundingRectsIgnoringVisibility(Rect[][] rects) {
        // Intentional empty implementation.
    }

    public void setInsetsState(InsetsState state) {
        // Intentional empty implementation.
    }

    public void consumeAll() {
        // Intentional empty implementation.
    }

    /**
     * Hashes the same five values that equals compares, which keeps equal objects' hashes equal.
     */
    @Override
    public int hashCode() {
        return ObjectsCompat.hash(this.isRound(), this.isConsumed(),
            this.getSystemInsets(), this.getTappableElementInsets(), this.getDisplayCutout());
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public boolean isConsumed() {
        return false;
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public InsetsValue getInsetsCopy() {
        return this.insets;
    }

    public void updateFromView(View view) {
        // Intentional empty implementation.
    }

    /**
     * Only the bit with value 8 is checked: a mask of 9 calls ArgError.fail and then returns null,
     * while a mask of 7 returns Insets.NONE.
     */
    public Insets getMaxInsetsIme(int typeMask) {
        if ((typeMask & 8) != 0) {
            ArgError.fail("Unable to query the maximum insets for IME");
            return null;
        } else {
            return Insets.NONE;
        }
    }

    public void setInsetsArray(Insets[] insetsArray) {
        // Intentional empty implementation.
    }
}
