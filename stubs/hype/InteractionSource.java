// Stand-in for Compose's MutableInteractionSource: a flow of the interactions emitted into it.
package hype;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class InteractionSource {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
