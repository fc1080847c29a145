package hype;

import kotlinx.coroutines.DisposableHandle;

/** Handle of a scheduled timeout; dispose cancels it. Kotlin's DisposableHandle under another name. */
public interface TimeoutHandle extends DisposableHandle {
}
