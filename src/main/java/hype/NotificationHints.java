/*
 * Static helpers: one updates an accessibility event from an item's accessibility values, and two
 * set zero-valued hints on a notification action builder.
 */
package hype;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class NotificationHints {

    public static final void onAccessibilityEvent(ItemOwnerRef itemRef, AccessibilityEvent event) {
        AccessibilityInfo info = itemRef.accessor;

        AccessibilityKey contentKey = AccessibilityKeys.CONTENT_TEXT;
        Object contentValue = info.values.get(contentKey);
        // If there is no content text, a present content description ORs 1 into the event's text
        // change types, and a missing one ORs 0, which leaves them unchanged. If content text is
        // present, ChangeSignal fires instead.
        if (contentValue == null) {
            AccessibilityKey descKey = AccessibilityKeys.CONTENT_DESCRIPTION;
            Object descValue = info.values.get(descKey);
            event.setTextChangeTypes(((AccessibilityValue) descValue != null ? 1 : 0)
                    | event.getTextChangeTypes());
            return;
        }

        ChangeSignal.signal();
    }


    public static void applyStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }

    public static void applyEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }
}
