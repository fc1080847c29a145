/*
 * Collects notification settings through setter calls and turns them into an Android Notification
 * in build. Some setters write straight into the Notification created in the constructor (icon,
 * when, ticker, flags). Others store fields on this builder (title, text, intent, channel, style).
 * build hands this builder to a BuildHelper and then works with that helper's builder, source and
 * extras fields. When a style is set, build attaches a big-text style and tags the result's extras
 * with the compat template name. Text setters cap length through limitText.
 */
package hype;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final boolean showWhen = true;
    public boolean localOnly = false;
    public byte groupAlertBehavior;
    public final ArrayList actions;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String channelId;
    public final ArrayList people;
    public final ArrayList secondaryActions;
    public final ArrayList extenders;
    public final boolean enabled;
    public final Context context;


    public final Notification notification;
    public Bundle extras;
    public LockCondition style;

    public final void setSmallIcon(int icon) {
        this.notification.icon = icon;
    }

    public final void setLocalOnly() {
        this.localOnly = true;
    }

    public final void setWhen(long when) {
        this.notification.when = when;
    }

    public final void setTicker(String text) {
        // The ticker is capped at 5120 characters, the same as the title and text.
        this.notification.tickerText = limitText(text);
    }

    public final void setAvailabilityChannel() {
        // Overrides any channel id given to the constructor with this fixed availability channel.
        this.channelId = "com.google.android.gms.availability";
    }

    public final void setContentIntent(PendingIntent intent) {
        this.contentIntent = intent;
    }

    public final Notification build() {
        BuildHelper helper = new BuildHelper(this);
        Notification.Builder builder = (Notification.Builder) helper.builder;
        NotificationBuilder source = (NotificationBuilder) helper.source;
        LockCondition currentStyle = source.style;
        if (currentStyle != null) {
            // Binding the style to the platform builder applies it to what builder.build produces.
            // The big content title is explicitly set to null.
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(builder)
                    .setBigContentTitle((CharSequence) null);
            bigTextStyle.bigText((CharSequence) currentStyle.bigText);
        }

        int sdkInt = Build.VERSION.SDK_INT;
        Notification result;
        // The helper's extras are set on the builder only below API 24. The 26+ and 24+ branches
        // do the same thing.
        if (sdkInt >= 26) {
            result = builder.build();
        } else if (sdkInt >= 24) {
            result = builder.build();
        } else {
            builder.setExtras((Bundle) helper.extras);
            result = builder.build();
        }

        if (currentStyle != null) {
            source.style.getClass();
        }

        if (currentStyle != null) {
            BaseBundle resultExtras = result.extras;
            // The template name is written only when a style was set and the built notification
            // has an extras bundle.
            if (resultExtras != null) {
                resultExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }

        return result;
    }

    public final void setAutoCancel() {
        // 16 is Notification.FLAG_AUTO_CANCEL, so the notification is dismissed when the user taps
        // it.
        this.notification.flags |= 16;
    }

    public final void setContentText(String text) {
        this.contentText = limitText(text);
    }

    public NotificationBuilder(Context context, String channelId) {
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        // Without a setWhen call, the timestamp defaults to the moment the builder was made.
        this.notification.when = System.currentTimeMillis();
        // -1 is Notification.STREAM_DEFAULT, meaning sound plays on the default stream.
        this.notification.audioStreamType = -1;
        this.groupAlertBehavior = 0;
        this.actions = new ArrayList();
        this.people = new ArrayList();
        this.secondaryActions = new ArrayList();
        this.extenders = new ArrayList();
        this.enabled = true;
    }

    public NotificationBuilder(Context context) {
        this(context, null);
    }

    public final void setGroupAlertSummary() {
        this.groupAlertBehavior = 2;
    }

    // Truncates text to at most 5120 characters.
    public static CharSequence limitText(CharSequence text) {
        // Null passes through as null. For example, a 6000-character string comes back as its
        // first 5120 characters, and shorter text is returned unchanged.
        return text == null ? null : ((text.length() > 5120) ? text.subSequence(0, 5120) : text);
    }

    public final void setContentTitle(String text) {
        this.contentTitle = limitText(text);
    }

    public final void setStyle(LockCondition newStyle) {
        // When newStyle differs, it is stored, and its owner is pointed back at this builder if
        // needed. The recursive call then returns at once because style already equals newStyle. A
        // null newStyle that differs from the current style would fail on current.owner.
        if (this.style != newStyle) {
            this.style = newStyle;
            LockCondition current = this.style;
            if (current.owner != this) {
                current.owner=this;

                setStyle(current);
            }
        }

    }

    public final void addAction(String title, PendingIntent intent) {
        NotificationAction action = new NotificationAction(title, intent);
        // Actions are kept in the order they are added.
        this.actions.add(action);
    }
}
