package projekt.launcher.views.smartspace;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import hype.LocationClient;
import hype.WeatherManager;

// The at-a-glance view over the workspace: date and weather.
public class SmartspaceView extends FrameLayout {
    // Constant the shrinker left behind; read but not used.
    public static int stable;

    public final WeatherManager weatherManager = new WeatherManager();
    public LocationClient locationClient = new LocationClient();
    public int unitMode;
    public boolean useDoubleShadow;
    // What a tap on a line does, and the two lines (title, subtitle).
    public hype.ClickHandler clickHandler;
    public android.widget.TextView primaryView;
    public hype.CompoundView secondaryView;

    public SmartspaceView(Context context) {
        super(context);
    }

    public SmartspaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
