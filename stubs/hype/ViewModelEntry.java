// Stand-in for lifecycle-runtime's LifecycleCoroutineScopeImpl (renamed into hype): a coroutine scope that is
// cancelled when its lifecycle is destroyed.
package hype;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ViewModelEntry implements CoroutineScope, LifecycleEventListener {
    public final ViewModelHolder lifecycle;
    private final CoroutineContext context;

    public ViewModelEntry(ViewModelHolder lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    // Follows the lifecycle while it lives; a destroyed one cancels the scope at once.
    public void register() {
        if (lifecycle.targetState.compareTo(LifecycleState.INITIALIZED) >= 0) {
            lifecycle.addListener(this);
        } else {
            JobKt.cancel(context, null);
        }
    }

    @Override
    public void onStateChanged(ViewModelOwner source, LifecycleEvent event) {
        if (lifecycle.targetState.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
