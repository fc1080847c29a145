// Stand-in for Compose's pager measure result (renamed into hype): the coroutine scope the pager was laid out in.
package hype;

public final class PagerLayoutInfo {
    public final kotlinx.coroutines.CoroutineScope scope;

    public PagerLayoutInfo(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
