/*
 * A single global-layout listener serves four popup kinds, with kind choosing how target is cast
 * and handled. After each layout pass, each branch brings a popup back in line with its anchor,
 * either showing it again or dismissing it when the anchor is no longer usable. Only the kind 0
 * branch unregisters itself; the others stay registered until removed elsewhere.
 */
package hype;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 expects a DropdownSpinner, 1 a SpinnerDropdownPopup, 2 a CascadingMenuWindow and any other
     * value a SingleMenuPopup; a mismatched target throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public LayoutCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object v = this.target;
        byte kind = this.kind;
        switch (kind) {
            // One-shot: shows the popup with the view's text direction and alignment if it isn't
            // already open, then removes this listener so later layouts do nothing.
            case 0: {
                DropdownSpinner textView = (DropdownSpinner) v;
                SpinnerPopup popupWindow = textView.popup;
                if (!popupWindow.isShowing()) {
                    int direction = textView.getTextDirection();
                    int alignment = textView.getTextAlignment();
                    popupWindow.showPopup(direction, alignment);
                }
                ViewTreeObserver vto = textView.getViewTreeObserver();
                if (vto != null) vto.removeOnGlobalLayoutListener(this);
                break;
            }
            // While the anchor is attached and partly visible on screen, the width is recomputed
            // before show so the popup tracks the new layout; in every other case the popup is
            // dismissed.
            case 1: {
                SpinnerDropdownPopup self = (SpinnerDropdownPopup) v;
                View anchor = self.ownerView;
                if (anchor.isAttachedToWindow()) {
                    Rect rect = self.visibleRect;
                    if (anchor.getGlobalVisibleRect(rect)) {
                        self.computeContentWidth();
                        self.show();
                        break;
                    }
                }
                self.dismiss();
                break;
            }
            // Acts only while showing with at least one submenu whose first window is non-modal; a
            // missing or hidden anchor dismisses the whole cascade, otherwise every submenu window
            // is shown again to reposition it.
            case 2: {
                CascadingMenuWindow self = (CascadingMenuWindow) v;
                ArrayList<?> children = self.showingMenus;
                if (self.isShowing() && children.size() > 0) {
                    CascadingMenuEntry first = (CascadingMenuEntry) children.get(0);
                    if (!first.window.modal) {
                        View anchor = self.shownAnchorView;
                        if (anchor == null || !anchor.isShown()) {
                            self.dismiss();
                        } else {
                            for (CascadingMenuEntry item : (Iterable<CascadingMenuEntry>) children) {
                                item.window.show();
                            }
                        }
                    }
                }
                break;
            }
            // Same rule for a single window: non-modal popups are dismissed when the anchor is
            // gone or hidden, otherwise shown again.
            default: {
                SingleMenuPopup self = (SingleMenuPopup) v;
                MenuListWindow items = self.popupWindow;
                if (self.isShowing() && !items.modal) {
                    View anchor = self.shownAnchorView;
                    if (anchor == null || !anchor.isShown()) {
                        self.dismiss();
                    } else {
                        items.show();
                    }
                }
            }
        }
    }
}
