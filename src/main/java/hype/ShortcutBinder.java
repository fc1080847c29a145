package hype;

import android.content.Context;
import android.content.Intent;

/**
 * A shortcut row's tap (ComposableContent): the row's activity, the data of the icon request that
 * the holder keeps, is asked for a shortcut; content gets that ACTION_CREATE_SHORTCUT intent and the
 * row's title, and starts it for its result.
 */
public final class ShortcutBinder implements Action2 {
    public final Context context;
    public final Lambda2 content;
    public final String title;
    public final ValueHolder3 holder;

    public ShortcutBinder(Context context, Lambda2 content, String title, ValueHolder3 holder) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        ServiceMarker activity = (ServiceMarker) ((IconRequest) holder.getValue()).data;
        return content.invoke(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(activity.component), title);
    }
}
