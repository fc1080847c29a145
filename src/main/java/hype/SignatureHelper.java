package hype;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads the signatures of the emoji font provider's package. */
public class SignatureHelper {
    public final byte kind;

    public SignatureHelper(byte kind) {
        this.kind = kind;
    }

    /** An uninstalled package makes getPackageInfo throw NameNotFoundException to the caller. */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /** The provider's certificates, read through getSignatures. */
    public final Signature[] retrieveFontCerts(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return getSignatures(packageManager, packageName);
    }
}
