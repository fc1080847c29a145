/*
 * Holds the shareable configuration behind a focus ring drawable and makes new drawables from it.
 * The copy constructor first gives every color and inset Integer.MIN_VALUE and every stroke NaN.
 * Then, if a source is given, it copies that source's fields, rebuilding the color source and
 * copying the bounds and state set so these objects are not shared. getChangingConfigurations
 * merges the delegate's flags with its own, and both newDrawable methods hand this state to the
 * drawable.
 */
package hype;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public Drawable.ConstantState delegateState;
    public int changingConfigs;
    public boolean hasFlagA;
    public int colorA;
    public boolean hasFlagB;
    public int colorB;
    public int colorC;
    public int colorD;
    public int colorE;
    public float strokeA;
    public int colorF;
    public float strokeB;
    public int colorG;
    public float strokeC;
    public int colorH;
    public float strokeD;
    public int colorI;
    public float strokeE;
    public int colorJ;
    public ColorSource colorState;
    public int insetLeft;
    public int insetTop;
    public Rect bounds;
    public int[] stateSet;

    public FocusRingState(FocusRingState other) {
        this.changingConfigs = 0;
        this.colorState = null;
        this.insetLeft = Integer.MIN_VALUE;
        this.insetTop = Integer.MIN_VALUE;
        this.bounds = null;
        this.stateSet = FocusRingDrawable.EMPTY_STATE_SET;
        this.colorA = Integer.MIN_VALUE;
        this.colorB = Integer.MIN_VALUE;
        this.colorC = Integer.MIN_VALUE;
        this.colorD = Integer.MIN_VALUE;
        this.colorE = Integer.MIN_VALUE;
        this.colorF = Integer.MIN_VALUE;
        this.colorG = Integer.MIN_VALUE;
        this.colorH = Integer.MIN_VALUE;
        this.colorI = Integer.MIN_VALUE;
        this.colorJ = Integer.MIN_VALUE;
        this.strokeA = Float.NaN;
        this.strokeB = Float.NaN;
        this.strokeC = Float.NaN;
        this.strokeD = Float.NaN;
        this.strokeE = Float.NaN;
        // With a null argument the constructor stops here, leaving the defaults above, no bounds
        // and the empty state set.
        if (other != null) {
            // The delegate state is shared by reference, not copied.
            this.delegateState = other.delegateState;
            this.changingConfigs = other.changingConfigs;
            this.hasFlagA = other.hasFlagA;
            this.colorA = other.colorA;
            this.hasFlagB = other.hasFlagB;
            this.colorB = other.colorB;
            this.colorC = other.colorC;
            this.colorD = other.colorD;
            this.colorE = other.colorE;
            this.strokeA = other.strokeA;
            this.colorF = other.colorF;
            this.strokeB = other.strokeB;
            this.colorG = other.colorG;
            this.strokeC = other.strokeC;
            this.colorH = other.colorH;
            this.strokeD = other.strokeD;
            this.colorI = other.colorI;
            this.strokeE = other.strokeE;
            this.colorJ = other.colorJ;
            this.insetLeft = other.insetLeft;
            this.insetTop = other.insetTop;
            ColorSource source = other.colorState;
            if (source instanceof FixedRingColor) {
                // A fixed color is rebuilt through its builder, so the new state holds its own
                // instance.
                this.colorState = ((FixedRingColor) source).toBuilder().build();
            } else if (source instanceof StatefulColor) {
                // Deep-copy the state specs and values so the new state does not share them.
                StatefulColor stateful = (StatefulColor) source;
                StatefulColorBuilder builder = new StatefulColorBuilder();
                builder.count = stateful.count;
                builder.defaultValue = stateful.defaultValue;
                builder.stateSpecs = new int[stateful.stateSpecs.length][];
                builder.values = new FixedRingColor[stateful.values.length];
                // Only the first count entries are copied; the new arrays keep the source lengths,
                // so any later slots stay null.
                System.arraycopy(stateful.stateSpecs, 0, builder.stateSpecs, 0, builder.count);
                System.arraycopy(stateful.values, 0, builder.values, 0, builder.count);
                StatefulColor emptyColor = null;
                // A count of 0 leaves the color state null rather than an empty stateful color.
                this.colorState = (builder.count == 0) ? emptyColor : new StatefulColor(builder);
            } else {
                // Any other color source, including null, is shared as is.
                this.colorState = source;
            }
            if (other.bounds != null) {
                // Bounds get a fresh Rect, so later changes to either state's bounds stay
                // separate.
                this.bounds = new Rect(other.bounds);
            }
            int[] states = other.stateSet;
            // Arrays.copyOf throws on null, so the source's stateSet must not be null; the copy
            // keeps its exact length.
            this.stateSet = Arrays.copyOf(states, states.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        int i;
        Drawable.ConstantState constantState = this.delegateState;
        if (constantState != null) {
            i = constantState.getChangingConfigurations();
        } else {
            i = 0;
        }
        // Example: a delegate reporting 0x4 with changingConfigs 0x1 gives 0x5; with no delegate,
        // only changingConfigs is returned.
        return i | this.changingConfigs;
    }

    @Override
    public final Drawable newDrawable() {
        // With no Resources available, null is passed to the drawable along with this state.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
