// Stand-in for Compose foundation's InteractionSource (renamed into hype): the flow of interactions.
package hype;

import kotlinx.coroutines.flow.Flow;

public interface InteractionFlow {
    Flow getInteractions();
}
