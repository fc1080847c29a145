/*
 * Builds an AppInfo record for the running app from Android package metadata, and holds a shared
 * serializer for that record and related types. The static block registers one encoder per type
 * with a builder and turns on null skipping before building the serializer. getAppInfo reads the
 * package's version data, falls back from version name to version code, and attaches the current
 * process details and the list from ProcessDetailsProvider.getAll. Any failure, checked or not, is
 * rethrown as is without being declared.
 */
package hype;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class AppVersionInfo {
    public static final AppVersionInfo instance = new AppVersionInfo();
    public static final InfoEncoder serializer;

    static {
        InfoEncoderBuilder builder = new InfoEncoderBuilder();
        builder.register(EventRecord.class, EventRecordEncoder.INSTANCE);
        builder.register(EventPayload.class, EventPayloadEncoder.INSTANCE);
        builder.register(CollectionStatus.class, CollectionStatusEncoder.INSTANCE);
        builder.register(AppInfo.class, AppInfoEncoder.INSTANCE);
        builder.register(PackageDetails.class, PackageDetailsEncoder.INSTANCE);
        builder.register(ProcessDetails.class, ProcessDetailsEncoder.INSTANCE);
        builder.ignoreNulls = true;
        serializer = new InfoEncoder(builder, (byte) 20);
    }

    public static AppInfo getAppInfo(AppInstance app) {
        try {
            String versionCode;
            String appId;
            app.ensureActive();
            Context context = app.context;
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // getLongVersionCode exists from API 28; older releases only expose the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(packageInfo.versionCode);
            }
            app.ensureActive();
            appId = app.options.appId;
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            String versionName = packageInfo.versionName;
            // versionName can be null; for example, a package with code 42 and no name reports
            // version "42".
            if (versionName == null) {
                versionName = versionCode;
            }
            String manu = Build.MANUFACTURER;
            app.ensureActive();
            ProcessDetails currentProcess = ProcessDetailsProvider.getCurrent(context);
            app.ensureActive();
            return new AppInfo(appId, new PackageDetails(packageName, versionName, versionCode, currentProcess, ProcessDetailsProvider.getAll(context)));
        } catch (Throwable e) {
            // sneakyThrow never returns; writing throw here tells the compiler this path ends, so
            // no return value is needed.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
