package hype;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Static helpers the shrinker merged here. */
public abstract class Conversions {
    /** The value of an image load option: the one set on the load, else the option's default. */
    public static Object readOption(LabelSource source, ImageLoaderInstaller.OptionKey key) {
        Object value = source.options.get(key);
        return value != null ? value : key.defaultValue;
    }

    /** A boolean image load option: the one set on the load, else the option's default. */
    public static Object BOOLEAN(LabelSource source, ImageLoaderInstaller.OptionKey key) {
        return readOption(source, key);
    }

    protected Conversions() {
    }

    /** A number read as a long. */
    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }

    /** Called when the emoji metadata has loaded. */
    public abstract void onLoaded(MetadataRepo repo);

    /** Called when loading failed. */
    public abstract void onFailed(Throwable throwable);

    /** The option stored under key in the request's extras. */
    public static Object get(Operation op, Object key) {
        return op.headers.get(key);
    }

    /**
     * The system's confirm-credential screen for a locked app, titled with the app's label; it
     * answers RESULT_OK once the user has unlocked. Without a secure lock screen the plain
     * confirm action is used.
     */
    public static Intent createUnlockIntent(Context context, ComponentName name) {
        CharSequence label = name.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        try {
            label = packageManager.getApplicationInfo(name.getPackageName(), 0).loadLabel(packageManager);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        Intent intent = keyguardManager != null
                ? keyguardManager.createConfirmDeviceCredentialIntent(label, null)
                : null;
        if (intent == null) {
            intent = new Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL");
        }
        intent.putExtra(Intent.EXTRA_COMPONENT_NAME, name);
        return intent;
    }

    /** The value a transition animates to; the stand-in animations take it as it is. */
    public static Object convert(Object value) {
        return value;
    }

    // The suspending conversion ConversionContinuation re-enters; its state machine is not in the
    // tree: a resumed call finishes with the value it was resumed with.
    public static Object convert(Object input, float fraction, ConversionContinuation continuation) {
        return continuation.result;
    }
}
