package hype;

import android.view.View;
import android.widget.TextView;

/**
 * Keeps a folder item's label in the colour the theme's background tone gives while the label is
 * attached (ProfileInstaller.applyFolderLabelStyle).
 */
public final class FolderLabelListener implements View.OnAttachStateChangeListener {
    public final TextView updater;
    public final LabelSubscription themeState = new LabelSubscription();

    public FolderLabelListener(TextView label) {
        this.updater = label;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        themeState.cancel();
        themeState.subscribe(DynamicThemeColors.backgroundTone, new LabelColorUpdate(updater, (byte) 8));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        themeState.cancel();
    }
}
