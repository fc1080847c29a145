package hype;

import android.content.ComponentName;

/**
 * Image request data for an activity's icon. The loader keys its memory cache by this value, so
 * equal components share one entry.
 */
public final class ServiceMarker {
    public final ComponentName component;

    public ServiceMarker(ComponentName component) {
        this.component = component;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ServiceMarker && this.component.equals(((ServiceMarker) obj).component);
    }

    @Override
    public final int hashCode() {
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "ServiceMarker(component=" + this.component.flattenToShortString() + ")";
    }
}
