// Stand-in for the measurement SDK's client (Firebase Analytics, renamed into hype): the measurement service it reaches once bound.
package hype;

public class AnalyticsContext {
    public volatile MeasurementService measurement;
}
