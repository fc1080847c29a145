// Stand-in for kotlinx.coroutines' StateFlow under a renamed name: a shared flow with a current value.
package hype;

public interface CounterValue extends kotlinx.coroutines.flow.StateFlow {
}
