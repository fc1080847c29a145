package hype;

import android.os.Binder;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A handler the launcher runs once it is bound (upstream's InternalStateHandler): the registry
 * holds the pending handlers until each is done and removes itself.
 */
public abstract class PendingHandler extends Binder {
    public static final Set<PendingHandler> registry = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));
}
