/*
 * Updates a launcher ShortcutInfo's icon in one of two ways, chosen by the constructor used, and
 * returns that same ShortcutInfo from call. The ThemeManager constructor sets mode 0, which
 * applies the IconSource's value through the theme's icon database. The AppListener constructor
 * sets mode 1, which either reloads the icon from a ShortcutLabel or, for Sesame shortcuts,
 * re-renders the existing bitmap through an AppInfo built for the shortcut's target component.
 */
package hype;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.launcher3.AppInfo;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.ShortcutInfo;

public final class ShortcutIconTask extends RemoteProxyBase2 {
    public final byte mode;
    public final Object source;
    public final ShortcutInfo shortcut;
    public final Object target;

    public ShortcutIconTask(IconSource iconSource, ThemeManager themeManager, ShortcutInfo shortcutInfo) {
        super();
        this.mode = (byte)0;
        this.target = themeManager;
        this.shortcut = shortcutInfo;
        this.source = iconSource;
    }

    public ShortcutIconTask(AppListener appListener, ShortcutInfo shortcutInfo, ShortcutLabel shortcutLabel) {
        super();
        this.mode = (byte)1;
        this.shortcut = shortcutInfo;
        this.target = shortcutLabel;
        this.source = appListener;
    }

    @Override // hype.RemoteProxyBase2
    public final Object call() {
        byte mode = this.mode;
        ShortcutInfo shortcutInfo = this.shortcut;
        Object target = this.target;
        Object source = this.source;
        switch (mode) {
            case (byte)0:
                ((ThemeManager) target).iconDatabase.applyIcon(shortcutInfo, ((IconSource) source).value, false);
                return shortcutInfo;
            default:
                ShortcutLabel shortcutLabel = (ShortcutLabel) target;
                AppListener appListener = (AppListener) source;
                // The factory is obtained only in this branch, and it is recycled at the end of
                // the branch whichever icon path ran.
                IconFactory iconFactory = IconFactory.obtain(appListener.host.context);
                // A regular shortcut takes its label data, bitmap and color from the ShortcutLabel
                // through the factory.
                if (!shortcutInfo.isSesameShortcut) {
                    shortcutInfo.updateFromLabel(shortcutLabel, appListener.host.context);
                    BitmapInfo loadIcon = iconFactory.getIcon(shortcutLabel, true, null);
                    shortcutInfo.iconBitmap = loadIcon.bitmap;
                    shortcutInfo.iconColor = loadIcon.color;
                } else {
                    FastBitmapDrawable fastBitmapDrawable = new FastBitmapDrawable(shortcutInfo.iconBitmap, 0);
                    CustomIconDatabase iconStore = ThemeManager.forContext(iconFactory.context).iconDatabase;
                    Bitmap bitmap = iconFactory.drawableToBitmap(fastBitmapDrawable);
                    String str = shortcutInfo.sesameShortcutComponentName;
                    // A null or empty stored component name falls back to the shortcut's target
                    // component, which may still be null.
                    ComponentName unflattenFromString = TextUtils.isEmpty(str) ? shortcutInfo.getTargetComponent() : ComponentName.unflattenFromString(str);
                    AppInfo appInfo = new AppInfo();
                    appInfo.user = shortcutInfo.user;
                    appInfo.componentName = unflattenFromString;
                    appInfo.intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setComponent(unflattenFromString);
                    iconStore.update(appInfo, false);
                    String str2 = null;
                    // Package lookup order: the resolved component first, then the shortcut
                    // intent's package, and otherwise null.
                    String packageName = unflattenFromString == null ? null : unflattenFromString.getPackageName();
                    if (packageName == null) {
                        // Fall back to the package of the shortcut's own intent
                        Intent intent = shortcutInfo.intent;
                        if (intent != null) {
                            str2 = intent.getPackage();
                        }
                    } else {
                        str2 = packageName;
                    }
                    iconFactory.fillPackage(appInfo, str2);
                    // The color is read from appInfo after fillPackage, so it reflects whatever
                    // fillPackage set.
                    int i2 = appInfo.iconColor;
                    // Renders a square bitmap whose width and height both equal the factory's
                    // iconSize.
                    shortcutInfo.iconBitmap = BitmapRenderer.renderToBitmap(iconFactory.iconSize, iconFactory.iconSize, new RenderJob(iconFactory, bitmap, appInfo, (byte)2));
                    shortcutInfo.iconColor = i2;
                }
                iconFactory.recycle();
                return shortcutInfo;
        }
    }
}
