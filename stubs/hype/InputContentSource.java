// Stand-in for androidx.core's InputContentInfoCompatImpl (an AAR, renamed into hype): hands on to android.view.inputmethod.InputContentInfo.
package hype;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Passes each call to the wrapped platform InputContentInfo, which getInputContentInfo returns as
 * is.
 */
public final class InputContentSource {
    public final android.view.inputmethod.InputContentInfo info;

    public InputContentSource(android.view.inputmethod.InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object getInputContentInfo() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
