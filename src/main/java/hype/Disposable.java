package hype;

/** kotlinx.coroutines' DisposableHandle under the launcher's name. */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
