package hype;

/** The app in a report: its Firebase app id and its package details. */
public final class AppInfo {
    public final String appId;
    public final PackageDetails androidAppInfo;

    public AppInfo(String appId, PackageDetails androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }
}
