package hype;

import android.util.Property;

/** A float property of a launcher object; the kind picks the object and value. Kind 2: a BlurController's depth. */
public final class FloatProperty extends Property<Object, Float> {
    public final byte kind;

    public FloatProperty(Class<Float> type, String name, byte kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(Object target) {
        switch (this.kind) {
            case 2:
                return ((BlurController) target).zoomProgress;
            default:
                throw new UnsupportedOperationException(getName());
        }
    }

    @Override
    public void set(Object target, Float value) {
        switch (this.kind) {
            case 2:
                ((BlurController) target).setZoomProgress(value);
                return;
            default:
                throw new UnsupportedOperationException(getName());
        }
    }
}
