/*
 * Ties one result key of a ResultRegistry to a lifecycle. The registry's callbacks map holds an
 * entry for the key only between start and stop. Results that arrive while no callback is
 * registered wait in the registry's parsedPendingResults or pendingResults. The next start hands
 * them to the callback and removes them. Each start therefore delivers at most one result from
 * each of the two stores, with the parsed result first.
 */
package hype;

/**
 * Registers the callback for its key on start, removes it on stop and
 * unregisters the key on destroy. On start, results that arrived for the key
 * in the meantime are delivered to the callback.
 */
public final class PendingResultObserver implements LifecycleEventListener{

    public final ResultHandler callback;
    public final ActionGroupB actionGroup;
    public final String key;
    public final ResultRegistry registry;

    public PendingResultObserver(
            ResultRegistry registry,
            String key,
            ResultHandler callback,
            ActionGroupB actionGroup) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.actionGroup = actionGroup;
    }

    @Override
    public final void onStateChanged(
            ViewModelOwner source,
            LifecycleEvent event) {
        if (LifecycleEvent.ON_START == event) {
            registry.callbacks.put(key,new ResultCallbackEntry
            		(callback, actionGroup));
            if (registry.parsedPendingResults.containsKey(key)) {
                final Object pendingResult = registry.parsedPendingResults.get(key);
                // The result is removed before the callback runs, so a later start does not
                // deliver the same value again.
                registry.parsedPendingResults.remove(key);
                callback.onResult(pendingResult);
            }

            final PositionedValue activityResult =
                    (PositionedValue) ActionGroupG.getParcelable(key,
                            registry.pendingResults);
            if (activityResult != null) {
            	registry.pendingResults.remove(key);
                // The callback gets a new PositionedValue built from the stored data and code, not
                // the stored object itself.
                callback.onResult(new PositionedValue(activityResult.data, activityResult.code));
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            registry.callbacks
                    .remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
        	registry.unregister(key);
        }
    }
}
