/*
 * Parcelable widget item that carries a LauncherApps.PinItemRequest alongside the widget info.
 * Binding hands the widget id to the pin request instead of performing a normal bind. The parcel
 * form writes the superclass data first and then the pin request, and the parcel constructor reads
 * them back in that order.
 */
package hype;

import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class WidgetPinRequest extends AppWidgetInfoParcel {

    public static final Parcelable.Creator<WidgetPinRequest> CREATOR = new WidgetPinRequestCreator((byte) 20);

    public final LauncherApps.PinItemRequest pinItemRequest;

    @Override
    public final boolean bindIfAllowed(AppComponents widgetBindingContext, int widgetId, LauncherItem launcherItem, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("appWidgetId", widgetId);
        pinItemRequest.accept(bundle);
        return false;
    }

    @Override
    public final boolean needsConfiguration() {
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        pinItemRequest.writeToParcel(parcel, i);
    }

    public WidgetPinRequest(WidgetViewFactory info, LauncherApps.PinItemRequest pinItemRequest) {
        super(info);
        this.pinItemRequest = pinItemRequest;
    }

    public WidgetPinRequest(Parcel parcel) {
        super(parcel);
        // The pin request must be read after super(parcel) to match the order writeToParcel used.
        pinItemRequest = DeviceAdminLauncher.wrap(LauncherApps.PinItemRequest.CREATOR.createFromParcel(parcel));
    }
}
