package hype;

import android.content.pm.PackageManager;

/**
 * Helper class used to detect the presence of fingerprint hardware.
 */
public abstract class FingerprintSupport {

    /**
     * Checks only the declared system feature, not whether any fingerprint is enrolled.
     */
    public static boolean hasFingerprint(PackageManager pm) {
        return pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

}
