package hype;

import projekt.launcher.models.weather.Coordinate;

// Fetches the weather for the smartspace; the last place asked for is kept.
public class WeatherManager {
    public Coordinate lastCoordinate;
    public int lastUnitMode;

    public void fetchWeather(Coordinate coordinate, int unitMode) {
        this.lastCoordinate = coordinate;
        this.lastUnitMode = unitMode;
    }
}
