/*
 * Sets clock-hand drawable levels from the current time and holds the drawables they act on.
 * getLayerDrawable finds the LayerDrawable holding the hands inside baseDrawable: the drawable
 * itself, an adaptive icon's foreground, or a holder's second child. copy clones baseDrawable
 * through its constant state and then derives layers again from that clone. updateLevels writes
 * the time into the shared calendar and sets a level on each hand whose id is not -1.
 */
package hype;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.android.launcher3.PlatformUtilities;

import java.util.Calendar;

/**
 * "Saved state" object for clock drawable
 */
public final class ClockIconState {

    /**
     * Reused by every updateLevels call, and each call overwrites its time.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Layer indexes passed to layers.getDrawable; -1 means the hand is absent and is skipped.
     */
    public int hourHandId;
    public int minuteHandId;
    public int secondHandId;

    /**
     * Subtracted from the current hour, minute and second (mod 12 or 60) before the levels are
     * computed.
     */
    public int hourOffset;
    public int minuteOffset;
    public int secondOffset;

    public LayerDrawable layers;
    public Drawable baseDrawable;
    public float scale;

    // Sets each hand's level from the current time; returns true if any hand changed.
    public final boolean updateLevels() {
        long time = System.currentTimeMillis();
        Calendar calendar = this.calendar;
        calendar.setTimeInMillis(time);

        // Adding 12 or 60 before subtracting keeps the sum non-negative for offsets in range, so %
        // yields 0..11 or 0..59; for example hour 2 with offset 5 gives (12-5+2)%12 = 9.
        int hoursLevel =  (12 - hourOffset + calendar.get(Calendar.HOUR)) % 12;
        int minutesLevel = (60 - minuteOffset + calendar.get(Calendar.MINUTE)) % 60;
        int secondsLevel = (60 - secondOffset + calendar.get(Calendar.SECOND)) % 60;

        boolean isSet = false;
        if (hourHandId != -1 && layers != null) {
            Drawable d = layers.getDrawable(hourHandId);
            // The hour hand spans 0..719 over a full turn: the minute plus hoursLevel*60, so
            // hoursLevel 9 at minute 30 gives 570. setLevel returns true only when the level
            // differs and the drawable reacts to it.
            if (d != null && d.setLevel(calendar.get(Calendar.MINUTE) + hoursLevel * 60)) {
                isSet = true;
            }
        }
        if (minuteHandId != -1 && layers != null) {
            Drawable d = layers.getDrawable(minuteHandId);
            // Uses the raw hour, not hoursLevel, times 60 plus the offset minute; hour 2 with
            // minutesLevel 15 gives 135.
            if (d != null && d.setLevel(calendar.get(Calendar.HOUR) * 60 + minutesLevel)) {
                isSet = true;
            }
        }

        if (secondHandId != -1 && layers != null) {
            Drawable d = layers.getDrawable(secondHandId);
            // Seconds are scaled by 10, giving levels 0..590.
            if (d != null && d.setLevel(secondsLevel * 10)) {
                isSet = true;
            }
        }
        return isSet;
    }

    // Finds the layered drawable that holds the clock hands.
    public final LayerDrawable getLayerDrawable() {
        // Checked in order, so a plain LayerDrawable wins before the adaptive-icon or holder
        // unwrapping.
        if (baseDrawable instanceof LayerDrawable) {
            return (LayerDrawable) baseDrawable;
        } else if (PlatformUtilities.ATLEAST_OREO && AdaptiveIconUtils.isAdaptiveIcon(baseDrawable)) {
            AdaptiveIconDrawable aid = AdaptiveIconUtils.toAdaptiveIcon(baseDrawable);
            Drawable foreground = aid.getForeground();
            if (foreground instanceof LayerDrawable) {
                return (LayerDrawable) foreground;
            }
        } else if (baseDrawable instanceof IconDrawableHolder) {
           // Child index 1 of the holder's layer state is taken as the foreground.
           Drawable foreground = (Drawable) ((IconDrawableHolder) baseDrawable).layerState.children[1].drawable;
           if (foreground instanceof LayerDrawable) {
               return (LayerDrawable) foreground;
           }
        }
        // With null, updateLevels leaves every hand untouched.
        return null;
    }

    public final ClockIconState copy() {
        ClockIconState copy = new ClockIconState();
        copy.scale = scale;
        copy.minuteOffset = minuteOffset;
        copy.hourHandId = hourHandId;
        copy.secondHandId = secondHandId;
        copy.hourOffset = hourOffset;
        copy.minuteHandId = minuteHandId;
        copy.secondOffset = secondOffset;
        Drawable.ConstantState constantState;
        // Builds a new drawable from the constant state so the copy does not share baseDrawable
        // with the original; the result is null if either is missing.
        copy.baseDrawable = (baseDrawable == null || (constantState = baseDrawable.getConstantState()) == null)
                ? null
                : constantState.newDrawable();
        // Derived from the copy's own baseDrawable, so the hands it updates belong to the cloned
        // drawable.
        copy.layers = copy.getLayerDrawable();
        return copy;
    }
}
