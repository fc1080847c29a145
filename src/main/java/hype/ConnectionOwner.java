package hype;

/** Owner of a content connection. */
public class ConnectionOwner implements Invokable {
    public ConnectionOwner() {
    }

    // As the shadow card border's semantics lambda (kind 9), made with its state.
    public ConnectionOwner(TimeSource state, byte kind) {
    }

    // As a node predicate (the semantics order's filters): its answer for the node.
    public Object test(Object node) {
        return invoke(node);
    }

    // No semantics tree in the stand-in; nothing to set.
    @Override
    public Object invoke(Object receiver) {
        return UnitValue.INSTANCE;
    }
}
