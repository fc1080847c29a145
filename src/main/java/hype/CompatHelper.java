/*
 * Static helpers that call newer NestedScrollView, PictureInPictureUiState, EditorInfo and
 * StaticLayout.Builder methods from one place.
 */
package hype;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class CompatHelper {
    public static void setFrameVelocity(NestedScrollView nestedScrollView, float f) {
        // A LinkageError, raised when the NestedScrollView at runtime has no such method, is
        // swallowed, so the call then does nothing.
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }

    public static StreamHandler buildPipState(PictureInPictureUiState pictureInPictureUiState) {
        StreamHandler result;
        // Each branch builds the StreamHandler from byte 13, so the result does not depend on the
        // SDK level; only which getters run does.
        if (Build.VERSION.SDK_INT >= 35) {
            // isTransitioningToPip exists from API 35 and isStashed from API 31; the results of
            // both calls are discarded.
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
            result = new StreamHandler((byte) 13);
        } else if (Build.VERSION.SDK_INT >= 31) {
            pictureInPictureUiState.isStashed();
            result = new StreamHandler((byte) 13);
        } else {
            result = new StreamHandler((byte) 13);
        }
        return result;
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }

    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
