package hype;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

// A flow whose values a producer block sends into its channel (kotlinx.coroutines' channelFlow).
public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static SourceFlow fromBlock(Function2 block) {
        return new SourceFlow(FlowKt.channelFlow(block));
    }
}
