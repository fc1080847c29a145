/*
 * Declares listener callbacks for shortcut additions, moves to an index, title changes,
 * loading-state changes and refreshes.
 */
package hype;

import com.android.launcher3.ShortcutInfo;

public interface ShortcutCallbacks {

  void onShortcutAdded(ShortcutInfo info);

  void onTitleChanged(CharSequence title);

  void onShortcutMoved(ShortcutInfo info, int index);

  void onLoadingChanged(boolean isLoading);

  void onRefresh();
}
