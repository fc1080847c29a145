package hype;

/**
 * A pager's page-scroll accessibility action: modes 0 and 2 go a page back, 1 and 3 a page on.
 * It answers whether there is such a page; the move itself is launched in the scope. The stand-in
 * pager has no scroll animation, so the page is set when the launch runs.
 */
public final class ActionCollector implements Action2 {
    public final LazyCounter counter;
    public final ActionSink sink;
    public final byte mode;

    public ActionCollector(LazyCounter counter, ActionSink sink, byte mode) {
        this.counter = counter;
        this.sink = sink;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        int step = (mode == 0 || mode == 2) ? -1 : 1;
        final int target = counter.currentPage + step;
        if (target < 0 || target >= counter.value()) {
            return Boolean.FALSE;
        }
        Closer.launch(sink, null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            counter.currentPage = target;
            counter.currentPageOffset = 0f;
            return kotlin.Unit.INSTANCE;
        }, 3);
        return Boolean.TRUE;
    }
}
