// Stand-in for kotlinx.coroutines' AbstractSharedFlow (renamed into hype): the flow that owns the collector slots.
package hype;

public class PollContext {
}
