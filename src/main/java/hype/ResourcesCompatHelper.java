package hype;

import android.util.TypedValue;

/**
 * Per-thread scratch values used while resolving resources.
 */
public final class ResourcesCompatHelper {
    public static final ThreadLocal typedValueCache = ThreadLocal.withInitial(TypedValue::new);

    private ResourcesCompatHelper() {
    }
}
