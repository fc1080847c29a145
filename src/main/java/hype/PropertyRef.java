/*
 * Exposes fields as android.util.Property objects so that animators can read and write them by
 * kind. Only kind 7 is handled, which is the progress of an AnimatedProgressDrawable. get and set
 * throw IllegalStateException for every other kind.
 */
package hype;

import android.util.Property;

/**
 * Animatable properties merged into one class; the kind picks the field. Kind 7 is the progress
 * of an AnimatedProgressDrawable.
 */
public final class PropertyRef extends Property {
    public final byte kind;

    public PropertyRef(Class type, String name, byte kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object obj) {
        switch (kind) {
            case 7:
                return ((AnimatedProgressDrawable) obj).progress;
            default:
                throw new IllegalStateException("PropertyRef kind " + kind);
        }
    }

    @Override
    public void set(Object obj, Object value) {
        switch (kind) {
            case 7:
                AnimatedProgressDrawable drawable = (AnimatedProgressDrawable) obj;
                // The value must be a Float or the cast throws. updateProgress runs after the
                // field is written, so it sees the new value.
                drawable.progress = ((Float) value).floatValue();
                drawable.updateProgress();
                break;
            default:
                throw new IllegalStateException("PropertyRef kind " + kind);
        }
    }
}
