/*
 * Creates two FlagValue constants from the shared session handler when the class loads, both with
 * a default of false.
 */
package hype;

public final class MeasurementFlags {
    public static final FlagValue campaignFlag;
    public static final FlagValue stopLgclidFlag;

    static {
        EventSessionHandler eventSessionHandler = MeasurementConfig.sessionHandler;
        campaignFlag = eventSessionHandler.createLogger("45753512", false);
        stopLgclidFlag = eventSessionHandler.createLogger("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
