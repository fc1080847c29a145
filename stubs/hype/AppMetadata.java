// Stand-in for the measurement service's app metadata (Firebase Analytics, renamed): what a call says about the app.
package hype;

public final class AppMetadata {
    public final String appId;
    public final boolean withConsent;

    public AppMetadata(String appId, boolean withConsent) {
        this.appId = appId;
        this.withConsent = withConsent;
    }
}
