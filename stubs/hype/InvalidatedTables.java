// Stand-in for the multi-instance client's flow of invalidated table sets (Room): a kotlinx MutableSharedFlow.
package hype;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class InvalidatedTables {
    public final MutableSharedFlow flow;

    public InvalidatedTables(MutableSharedFlow flow) {
        this.flow = flow;
    }
}
