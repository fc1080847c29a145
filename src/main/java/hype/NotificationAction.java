package hype;

import android.app.PendingIntent;

/**
 * An action button of a notification: its title and what it sends.
 */
public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(CharSequence title, PendingIntent intent) {
        this.title = NotificationBuilder.limitText(title);
        this.intent = intent;
    }
}
