package hype;

/** Which data collection is on, and the sampling rate. */
public final class CollectionStatus {
    public final String performance;
    public final String crashlytics;
    public final Double sessionSamplingRate;

    public CollectionStatus(String performance, String crashlytics, Double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }
}
