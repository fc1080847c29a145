/*
 * Wraps an AppWidgetProviderInfo so it can be parcelled, using the wrapped info's own parcel
 * format, and drives adding a widget. needsConfiguration decides whether the provider requires a
 * configuration step. bindIfAllowed and bindWidget both store a PendingRequestArgs built from the
 * item on the shared component before starting their flow, so the request is in place before the
 * config activity or bind flow begins.
 */
package hype;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.Utilities;
import com.android.launcher3.util.PendingRequestArgs;

public class AppWidgetInfoParcel implements Parcelable {
    public final AppWidgetProviderInfo appWidgetInfo;

    public AppWidgetInfoParcel(AppWidgetProviderInfo info) {
        this.appWidgetInfo = info;
    }

    public AppWidgetInfoParcel(Parcel in) {
        this.appWidgetInfo = AppWidgetProviderInfo.CREATOR.createFromParcel(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        this.appWidgetInfo.writeToParcel(dest, flags);
    }

    public final int describeContents() {
        return 0;
    }

    public static final Creator<AppWidgetInfoParcel> CREATOR = new ParcelCreator((byte) 23);

    /**
     * Configuration is needed only when the provider declares a configure activity; on Android S
     * and later the feature check below can also cancel it, while before S that check is skipped
     * entirely.
     */
    public boolean needsConfiguration() {
        boolean restore = false;
        if (Utilities.ATLEAST_S) {
            int flags = Preconditions2.getWidgetFeatures(this.appWidgetInfo);
            // With both feature flags 4 and 1 set, the configuration step is skipped.
            if ((flags & 4) != 0 && (flags & 1) != 0) {
                restore = true;
            }
        }
        return this.appWidgetInfo.configure != null && !restore;
    }

    /**
     * Returns false with no side effects when no configuration is needed; otherwise records the
     * pending request, with the item's fields copied from info, and launches the config activity.
     */
    public boolean bindIfAllowed(AppComponents component, int appWidgetId, LauncherItem info, int widgetCategory) {
        if (!this.needsConfiguration()) return false;
        PendingRequestArgs args = new PendingRequestArgs(appWidgetId, 2, this);
        args.copyFrom(info);
        component.pendingRequestArgs = args;
        component.appWidgetHost.startConfigActivity(
                component, appWidgetId, widgetCategory);
        return true;
    }

    /**
     * Unlike bindIfAllowed, this never checks for configuration and always starts the bind flow
     * for the wrapped provider.
     */
    public final void bindWidget(AppComponents component, int appWidgetId, LauncherItem info, int widgetCategory) {
        PendingRequestArgs args = new PendingRequestArgs(appWidgetId, 2, this);
        args.copyFrom(info);
        component.pendingRequestArgs = args;
        component.appWidgetHost.getClass();
        WidgetBinder.startBindFlow(
                component, appWidgetId, this.appWidgetInfo, widgetCategory);
    }

    /**
     * The boolean result is ignored, so nothing happens for a widget that needs no configuration.
     */
    public final void bindWidgetInfo(AppComponents component, LauncherAppWidgetInfo appWidgetInfo) {
        this.bindIfAllowed(component, appWidgetInfo.appWidgetId, appWidgetInfo, 13);
    }

    public final WidgetViewFactory createView(AppComponents component) {
        return WidgetViewFactory.create(component, this.appWidgetInfo);
    }
}
