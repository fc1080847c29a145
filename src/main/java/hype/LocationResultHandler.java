package hype;

import android.location.Location;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

// Takes a freshly requested location and asks for the weather there.
public final class LocationResultHandler {
    public final TaskImpl task;
    public final SmartspaceView view;
    public final byte kind;

    public LocationResultHandler(TaskImpl task, SmartspaceView view, byte kind) {
        this.task = task;
        this.view = view;
        this.kind = kind;
    }

    public void handle(Object value) {
        Location location = (Location) value;
        // No fix: nothing to ask for.
        if (location != null) {
            view.weatherManager.fetchWeather(new Coordinate(location.getLatitude(), location.getLongitude()), view.unitMode);
        }
    }
}
