package projekt.launcher.models.weather;

// A place for a weather query.
public final class Coordinate {
    public final double latitude;
    public final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
