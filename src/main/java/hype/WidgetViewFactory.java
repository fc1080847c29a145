package hype;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Parcel;

/** A widget provider as the launcher holds it: a copy of the platform's provider info. */
public class WidgetViewFactory extends AppWidgetProviderInfo {
    public WidgetViewFactory(Parcel in) {
        super(in);
    }

    /** The launcher's form of the provider info (the same object when it already is one). */
    public static WidgetViewFactory create(Context context, AppWidgetProviderInfo info) {
        if (info instanceof WidgetViewFactory) {
            return (WidgetViewFactory) info;
        }
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new WidgetViewFactory(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
