package hype;

import com.android.launcher3.ShortcutInfo;

// An icon cache that fills a shortcut's icon; loadIcon tells whether it succeeded.
public interface ShortcutIconLoader {
    boolean loadIcon(ShortcutInfo shortcutInfo);
}
