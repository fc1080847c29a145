/*
 * Fills a platform Notification.Builder from a NotificationBuilder, all inside the constructor.
 * Timing, icon, ticker, texts and intent come from the source and its notification, then actions
 * and extras follow. The filled builder and a copy of the source's extras are left in final fields
 * for the caller.
 */
package hype;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * Copies what a NotificationBuilder gathered into an android.app.Notification.Builder.
 */
public final class BuildHelper {
    public final NotificationBuilder source;
    public final Notification.Builder builder;
    public final Bundle extras = new Bundle();

    public BuildHelper(NotificationBuilder source) {
        this.source = source;
        Context context = source.context;
        // The channel constructor exists only from API 26, so older devices get the channel-less
        // constructor and the channel id is not used.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, source.channelId)
                : new Notification.Builder(context);
        Notification notification = source.notification;
        // Auto-cancel is read from FLAG_AUTO_CANCEL in the source notification's flag bits, while
        // the other values come from the source's own fields.
        builder.setWhen(notification.when)
                .setShowWhen(source.showWhen)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setContentTitle(source.contentTitle)
                .setContentText(source.contentText)
                .setContentIntent(source.contentIntent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setLocalOnly(source.localOnly);
        for (Object item : source.actions) {
            NotificationAction action = (NotificationAction) item;
            // Each action is rebuilt with a null icon, keeping only its title and intent. An
            // element that is not a NotificationAction fails the cast.
            builder.addAction(new Notification.Action.Builder(null, action.title, action.intent).build());
        }
        if (source.extras != null) {
            // putAll copies the source's mappings into this helper's bundle, and a null source
            // bundle leaves it empty.
            this.extras.putAll(source.extras);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // setGroupAlertBehavior exists only from API 26, so it is skipped below that level.
            builder.setGroupAlertBehavior(source.groupAlertBehavior);
        }
        this.builder = builder;
    }
}
