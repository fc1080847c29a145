package hype;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Licence state of the process. initResult holds the outcome of App.onCreate's verification (null
 * until it has run); isEnabled, enabled and introShown follow it and are true only once the stored
 * signature has been verified. The digests bind a signature to this package and its signing
 * certificates.
 */
public final class ConfigFlags extends FlagState implements FlagHolder {
    public static final ConfigFlags INSTANCE = new ConfigFlags();
    public static final ConfigFlags holder = INSTANCE;

    /** True only after a successful verification. */
    public static final MutableStateFlow<Boolean> isEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow<Boolean> enabled = isEnabled;
    public static final MutableStateFlow<Boolean> introShown = isEnabled;

    /** Set when the stored settings were wiped (reset, or no purchases left); not a licence. */
    public static final MutableStateFlow<Boolean> resetDone = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public static final InitResult initResult = new InitResult(null) {
        @Override
        protected void onUpdate(Object value) {
            isEnabled.setValue(Boolean.TRUE.equals(value));
        }
    };

    private ConfigFlags() {
    }

    public static void setEnabled(boolean value) {
        resetDone.setValue(value);
    }

    public static void setFlag(boolean value) {
        setEnabled(value);
    }

    public static boolean isVerified() {
        return Boolean.TRUE.equals(initResult.getValue());
    }

    /** Hex SHA-256 over the package, its signing certificates, the signature, the salt and the tag. */
    public static String computeDigest(Context context, String signature, String salt, String tag) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String packageName = context.getPackageName();
            update(digest, packageName);
            try {
                Signature[] signatures = context.getPackageManager()
                        .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                if (signatures != null) {
                    for (Signature certificate : signatures) {
                        digest.update(certificate.toByteArray());
                    }
                }
            } catch (Exception e) {
                // No certificates readable: the digest covers the rest only
            }
            update(digest, signature);
            update(digest, salt);
            update(digest, tag);
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                builder.append(Character.forDigit((b >> 4) & 0xF, 16));
                builder.append(Character.forDigit(b & 0xF, 16));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signature stored for a purchase token: the same digest over token and key. */
    public static String computeSignature(Context context, String token, String key, String tag) {
        return computeDigest(context, token, key, tag);
    }

    private static void update(MessageDigest digest, String value) {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        // Length first, so that the parts cannot run into each other
        digest.update((byte) (bytes.length >>> 24));
        digest.update((byte) (bytes.length >>> 16));
        digest.update((byte) (bytes.length >>> 8));
        digest.update((byte) bytes.length);
        digest.update(bytes);
    }
}
