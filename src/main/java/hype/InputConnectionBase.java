package hype;

import android.view.inputmethod.InputConnectionWrapper;

/** An input connection wrapper that knows the target for committed content. */
public class InputConnectionBase extends InputConnectionWrapper {
    public final InputConnectionTarget target;
    public final ConnectionOwner owner;

    public InputConnectionBase(InputConnectionTarget target, ConnectionOwner owner) {
        super(null, false);
        this.target = target;
        this.owner = owner;
    }
}
