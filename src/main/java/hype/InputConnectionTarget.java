package hype;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

/** Takes content (images and the like) that a keyboard commits. */
public interface InputConnectionTarget {
    boolean commitContent(InputContentInfo contentInfo, int flags, Bundle opts);
}
