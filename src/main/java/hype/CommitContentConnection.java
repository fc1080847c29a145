/*
 * Adds rich-content commits to InputConnectionBase by forwarding commitContent to the target, and
 * answers false when no target is set.
 */
package hype;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class CommitContentConnection extends InputConnectionBase {
    @Override
    public final boolean commitContent(InputContentInfo contentInfo, int flags, Bundle opts) {
        // The field is read once into a local, so the null check and the call use the same target.
        InputConnectionTarget target = this.target;
        if (target != null) {
            return target.commitContent(contentInfo, flags, opts);
        }
        return false;
    }

    public CommitContentConnection(InputConnectionTarget target, ConnectionOwner owner) {
        super(target, owner);
    }
}
