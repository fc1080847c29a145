/*
 * Identifies an icon-cache entry by component and user. Equality is by value over both fields, so
 * keys built separately for the same pair find the same map entry.
 */
package hype;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/**
 * Key of an icon cache entry: a component for one user.
 */
public final class CacheKey {
    public final ComponentName component;
    public final UserHandle user;
    // The component under the name other callers use.
    public final ComponentName componentName;
    private final int hash;

    public CacheKey(ComponentName component, UserHandle user) {
        this.component = component;
        this.componentName = component;
        this.user = user;
        // The hash is computed once here, since both fields are final. Lookups then reuse it
        // instead of hashing again.
        this.hash = Objects.hash(component, user);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        // Objects.equals lets either field be null. componentName is left out because it holds the
        // same reference as component.
        return Objects.equals(this.component, other.component) && Objects.equals(this.user, other.user);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public String toString() {
        return this.component + "#" + this.user;
    }
}
