package hype;

/** Owner of a content connection. */
public class ConnectionOwner implements Invokable {
    public ConnectionOwner() {
    }

    // As the shadow card border's semantics lambda (kind 9), made with its state.
    public ConnectionOwner(TimeSource state, byte kind) {
    }

    // No semantics tree in the stand-in; nothing to set.
    @Override
    public Object invoke(Object receiver) {
        return UnitValue.INSTANCE;
    }
}
