package projekt.launcher.views;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;

import androidx.compose.ui.platform.ComposeView;

import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.widget.WidgetsBottomSheet;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import hype.Action1;
import hype.Action2;
import hype.AppInfoContent;
import hype.LauncherItem;
import hype.SwitchTask;
import hype.VoidResult;
import projekt.launcher.R;

/**
 * The sheet with an app's info (App info in the app's menu): binding an item loads the app's
 * package info and composes it into the ComposeView with id main_view.
 */
public class AppInfoBottomSheet extends WidgetsBottomSheet {
    public final AppsModel appsModel;

    public AppInfoBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.appsModel = new AppsModel(context.getPackageManager());
    }

    @Override
    public void bindItemInfo(LauncherItem itemInfo) {
        super.bindItemInfo(itemInfo);
        // Loads the item's app info; onAppInfoLoaded gets it.
        new SwitchTask(this, itemInfo, (byte) 5).execute();
    }

    public void onAppInfoLoaded(LauncherItem item, Object appInfo) {
        // A package that is gone leaves the sheet empty.
        if (!(appInfo instanceof PackageInfo)) {
            return;
        }
        PackageInfo info = (PackageInfo) appInfo;
        PackageManager pm = getContext().getPackageManager();
        int flags = info.applicationInfo.flags;
        String installer;
        try {
            installer = Build.VERSION.SDK_INT >= 30
                    ? pm.getInstallSourceInfo(info.packageName).getInstallingPackageName()
                    : pm.getInstallerPackageName(info.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            installer = null;
        }
        // The composable AppInfoSheet with these values (AppInfoContent's variant 1 calls it).
        ((ComposeView) findViewById(R.id.main_view)).setContent(new AppInfoContent(
                ((ItemInfoWithIcon) item).iconBitmap,
                info.applicationInfo.loadLabel(pm).toString(),
                info.packageName,
                info.versionName,
                fingerprint(info),
                (flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0,
                (flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0,
                installer,
                null,
                new RowClick(this, item, (byte) 0),
                new RowClick(this, item, (byte) 1),
                0));
    }

    /** SHA-256 of the app's signing certificate, as colon-separated hex; null when unsigned. */
    private static String fingerprint(PackageInfo info) {
        Signature[] signers = info.signingInfo != null ? info.signingInfo.getApkContentsSigners() : null;
        if (signers == null || signers.length == 0) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Loads an app's package info and hands it (null for a package that is gone) to a callback. */
    public static final class AppsModel {
        private final PackageManager packageManager;

        AppsModel(PackageManager packageManager) {
            this.packageManager = packageManager;
        }

        public void loadAppInfo(ComponentName component, Action1 callback) {
            PackageInfo info;
            try {
                info = packageManager.getPackageInfo(component.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
            } catch (PackageManager.NameNotFoundException e) {
                info = null;
            }
            callback.execute(info);
        }
    }

    /** The sheet's rows: 0 opens the system's app-details screen, 1 asks the system to uninstall the app. */
    static final class RowClick implements Action2 {
        final AppInfoBottomSheet sheet;
        final LauncherItem item;
        final byte kind;

        RowClick(AppInfoBottomSheet sheet, LauncherItem item, byte kind) {
            this.sheet = sheet;
            this.item = item;
            this.kind = kind;
        }

        @Override
        public Object execute() {
            Context context = sheet.getContext();
            ComponentName component = item.getTargetComponent();
            if (kind == 0) {
                context.getSystemService(LauncherApps.class).startAppDetailsActivity(component, item.user, null, null);
            } else {
                context.startActivity(new Intent(Intent.ACTION_DELETE,
                        Uri.fromParts("package", component.getPackageName(), component.getClassName()))
                        .putExtra(Intent.EXTRA_USER, item.user));
            }
            return VoidResult.INSTANCE;
        }
    }
}
