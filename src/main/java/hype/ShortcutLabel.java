package hype;

import android.content.ComponentName;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

/**
 * The launcher's view of a platform shortcut (ShortcutInfoCompat): its activity, id, user and labels.
 */
public class ShortcutLabel {
    public final ShortcutInfo shortcutInfo;

    public ShortcutLabel(ShortcutInfo shortcutInfo) {
        this.shortcutInfo = shortcutInfo;
    }

    // An enabled shortcut can be shown and launched.
    public boolean isValid() {
        return shortcutInfo.isEnabled();
    }

    public boolean isDynamic() {
        return shortcutInfo.isDynamic();
    }

    public boolean isDeclared() {
        return shortcutInfo.isDeclaredInManifest();
    }

    // The activity the shortcut belongs to.
    public ComponentName getId() {
        return shortcutInfo.getActivity();
    }

    // The shortcut's own id.
    public String getValue() {
        return shortcutInfo.getId();
    }

    public String getPackage() {
        return shortcutInfo.getPackage();
    }

    public UserHandle getUserHandle() {
        return shortcutInfo.getUserHandle();
    }

    public CharSequence getLabelText() {
        return shortcutInfo.getShortLabel();
    }

    public CharSequence getFallbackText() {
        return shortcutInfo.getLongLabel();
    }

    /** The intent of the shortcut's home-screen item; the launcher starts it by the id it carries. */
    public android.content.Intent makeIntent() {
        return new android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory("com.android.launcher3.DEEP_SHORTCUT")
                .setComponent(getId()).setPackage(getPackage())
                .setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .putExtra("shortcut_id", getValue());
    }

    @Override
    public String toString() {
        return shortcutInfo.toString();
    }
}
