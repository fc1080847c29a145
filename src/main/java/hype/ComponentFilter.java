/*
 * Tests whether a ComponentName belongs to a list and returns a boxed Boolean. Mode 0 matches the
 * whole component name; any other mode matches only its package name.
 */
package hype;

import android.content.ComponentName;

import java.util.List;

public final class ComponentFilter implements Predicate2 {
    public final byte mode;
    public final List packages;

    public ComponentFilter(List packages, byte mode) {
        this.mode = mode;
        this.packages = packages;
    }

    @Override // hype.Predicate2
    public final Object test(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.packages.contains((ComponentName) obj));
            default:
                return Boolean.valueOf(this.packages.contains(((ComponentName) obj).getPackageName()));
        }
    }
}
