/*
 * Handles clicks for three kinds of launcher objects in one listener, choosing the branch by the
 * kind byte given at construction. Kind 0 treats the callback as a Folder and shows its dialog.
 * Kind 1 treats it as a Hotseat and removes the default component key through the drag controller
 * when the launcher lacks that key. Any other value treats it as a ProjektLauncher and stores the
 * current workspace page as the default page. The callback must be the type its kind expects, or
 * the cast throws ClassCastException on click.
 */
package hype;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.android.launcher3.Hotseat;
import com.android.launcher3.folder.Folder;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class ClickActionListener implements View.OnClickListener {

    public final byte kind;
    public final KeyEvent.Callback BOOLEAN;

    public ClickActionListener(KeyEvent.Callback callback, byte b) {
        this.kind = b;
        this.BOOLEAN = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KeyEvent.Callback callback = this.BOOLEAN;
                Rect rect = Folder.TEMP_RECT;
                ((Folder) callback).dialog.show();
                return;
            case 1:
                KeyEvent.Callback callback2 = this.BOOLEAN;
                int i = Hotseat.DEFAULT_VALUE;
                Hotseat hotseat = (Hotseat) callback2;
                AppComponents widgetBindingContext = hotseat.launcher;
                ComponentKeys componentKey2 = ComponentKeys.DEFAULT_KEY;
                // Haptic feedback and removal run only when the launcher does not contain the key;
                // otherwise the click does nothing.
                if (!widgetBindingContext.contains(componentKey2)) {
                    hotseat.launcher.view.performHapticFeedback(0, 1);
                    hotseat.launcher.getHost().getClass();
                    hotseat.launcher.dragController.removeItem(componentKey2);
                    return;
                }
                return;
            default:
                KeyEvent.Callback callback3 = this.BOOLEAN;
                PathInterpolator pathInterpolator = ProjektLauncher.DEFAULT_INTERPOLATOR;
                ProjektLauncher projektLauncher = (ProjektLauncher) callback3;
                // Ignored unless the clicked view is fully opaque and the workspace is on a page
                // other than its default page, so clicks on the default page change nothing.
                if (view.getAlpha() != 1.0f || projektLauncher.workspace.getCurrentPage() == projektLauncher.workspace.defaultPage) {
                    return;
                }
                projektLauncher.workspace.performHapticFeedback(0, 1);
                HashSet hashSet = App.SHARED_SET;
                SharedPreferences.Editor edit = PrefsProvider.instance().preferences.edit();
                edit.putInt("default_page_id", projektLauncher.workspace.getCurrentPage());
                // apply() writes the preference asynchronously, and the icon is swapped right away
                // without waiting for the write.
                edit.apply();
                projektLauncher.getIconView().setImageDrawable(projektLauncher.getDrawable(R.drawable.ic_default_page_button));
                return;
        }
    }
}
