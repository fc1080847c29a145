/*
 * Reads a package's signing certificates from PackageManager. An unknown package name throws
 * NameNotFoundException to the caller, and the byte goes unchanged to SignatureHelper.
 */
package hype;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureFetcher extends SignatureHelper {
    public SignatureFetcher(byte b) {
        super(b);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }
}
