/*
 * An immutable record of a package's name, version name, build version and process details, filled
 * once by the constructor and written field by field by PackageDetailsEncoder.
 */
package hype;

/** The Android side of the app in a report. */
public final class PackageDetails {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessDetails currentProcessDetails;
    /**
     * A raw list; its elements are passed to the encoder as they are.
     */
    public final java.util.List appProcessDetails;

    public PackageDetails(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, java.util.List appProcessDetails) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }
}
