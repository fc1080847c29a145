// Stand-in for Compose runtime's State (renamed into hype): a value composables read.
package hype;

public interface ObservableState {
    Object getValue();
}
