/*
 * Immutable value record for a shortcut entry: target component, label, icon and application
 * label. It has field-based equals and hashCode and a debug string.
 */
package hype;

import android.content.ComponentName;

public final class ShortcutItem
{
    public final ComponentName componentName;
    public final String label;
    public final BitmapHandle icon;
    public final String applicationLabel;
    // LocalContext, merged here by the shrinker.
    public static final LocalKey KEY = AndroidLocals.context;
    
    public ShortcutItem(final ComponentName componentName, final String label, final BitmapHandle icon, final String applicationLabel) {
        super();
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
        this.applicationLabel = applicationLabel;
    }
    
    @Override
    public String toString() {
        return "ShortcutCreatorItem(componentName=" + this.componentName + ", label=" + this.label + ", icon=" + this.icon + ", applicationLabel=" + this.applicationLabel + ")";
    }
    
    @Override
    public int hashCode() {
        final int hash = this.componentName.hashCode();
        return (HashUtils.hash(this.label, hash * 31, 31) + this.icon.hashCode()) * 31 + this.applicationLabel.hashCode();
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ShortcutItem && this.componentName.equals((Object)((ShortcutItem)o).componentName) && Closer.equalsSafe(this.label, ((ShortcutItem)o).label) && this.icon == ((ShortcutItem)o).icon && Closer.equalsSafe(this.applicationLabel, ((ShortcutItem)o).applicationLabel));
    }
}
