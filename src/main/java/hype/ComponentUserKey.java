/*
 * Identifies a cached icon by component and user, so the same activity for two users gets two
 * keys.
 */
package hype;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** The key of a cached icon: the activity's component and its user. */
public final class ComponentUserKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentUserKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        // user may be null and is compared with Objects.equals. componentName is dereferenced
        // directly, so it must be non-null.
        return other instanceof ComponentUserKey && componentName.equals(((ComponentUserKey) other).componentName)
                && Objects.equals(user, ((ComponentUserKey) other).user);
    }

    @Override
    public int hashCode() {
        // hashCode uses the same two fields as equals, joined as name hash times 31 plus user
        // hash, with 0 for a null user.
        return componentName.hashCode() * 31 + Objects.hashCode(user);
    }

    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user;
    }
}
