package hype;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope tied to a lifecycle owner; the work is done by kotlinx.coroutines. */
public interface LifecycleScope extends CoroutineScope {
}
