// Stand-in for Compose runtime's ProduceStateScope (produceState's receiver): a coroutine scope whose value is the produced state.
package hype;

public interface ProduceStateScope extends kotlinx.coroutines.CoroutineScope, ObservableValue {
    void setValue(Object value);
}
