package hype;

import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.flow.Flow;

/**
 * Keeps a folder item's label in the colour the theme's background tone gives while the label is
 * attached (ProfileInstaller.applyFolderLabelStyle); a drawer icon's label likewise in the theme's
 * outline colour (applyIconTextStyle, kind 9 of LabelColorUpdate).
 */
public final class FolderLabelListener implements View.OnAttachStateChangeListener {
    public final TextView updater;
    public final LabelSubscription themeState = new LabelSubscription();
    public final Flow colors;
    public final byte kind;

    public FolderLabelListener(TextView label) {
        this(label, DynamicThemeColors.backgroundTone, (byte) 8);
    }

    public FolderLabelListener(TextView label, Flow colors, byte kind) {
        this.updater = label;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        themeState.cancel();
        themeState.subscribe(colors, new LabelColorUpdate(updater, kind));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        themeState.cancel();
    }
}
