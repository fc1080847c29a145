package hype;

// Owner of a view model whose state holds a flow of signals.
public interface SignalOwner {
    Model getViewModel();

    interface Model {
        State getState();
    }

    interface State {
        kotlinx.coroutines.flow.Flow value();
    }
}
