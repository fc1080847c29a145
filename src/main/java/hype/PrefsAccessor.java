/*
 * Stores licence fields as strings in one preferences file, writing each with a synchronous
 * commit; the salt is created on first read and survives reset, while the other fields are cleared
 * together.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The licence data in its own preferences file: signature, digest, purchase token, key, state and
 * the install's salt. The digest is kept under the key App reads it from.
 */
public class PrefsAccessor {
    private static final String FILE = "projekt.launcher_licence";
    private static final String KEY_SIGNATURE = "signature";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_KEY = "key";
    private static final String KEY_STATE = "state";
    private static final String KEY_SALT = "salt";

    public final Context context;
    public final SharedPreferences sharedPreferences;

    public PrefsAccessor(Context context) {
        this.context = context;
        // Mode 0 is MODE_PRIVATE, so only this app reads the file.
        this.sharedPreferences = context.getSharedPreferences(FILE, 0);
    }

    public Context context() {
        return this.context;
    }

    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    private static String digestKey() {
        // The digest's key comes from a keyed lookup rather than a constant, so setDigest and
        // reset must both go through this method to hit the same entry.
        return Preconditions3.lookupString(-8737140306501L);
    }

    public String getSignature() {
        // Absent fields read as the empty string, not null, across these getters.
        return this.sharedPreferences.getString(KEY_SIGNATURE, "");
    }

    public void setSignature(String signature) {
        // commit writes before returning, so a read right after sees the new value.
        this.sharedPreferences.edit().putString(KEY_SIGNATURE, signature).commit();
    }

    public void setDigest(String digest) {
        this.sharedPreferences.edit().putString(digestKey(), digest).commit();
    }

    public String getStoredToken() {
        return this.sharedPreferences.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        this.sharedPreferences.edit().putString(KEY_TOKEN, token).commit();
    }

    public String getKey() {
        return this.sharedPreferences.getString(KEY_KEY, "");
    }

    public String getStoredKey() {
        return getKey();
    }

    public String getStoredState() {
        return this.sharedPreferences.getString(KEY_STATE, "");
    }

    /** The install's salt, made once at random and kept. */
    public String getSalt() {
        // A null default tells an absent salt apart from a stored one; the first call stores a
        // random UUID string that later calls return.
        String salt = this.sharedPreferences.getString(KEY_SALT, null);
        if (salt == null) {
            salt = UUID.randomUUID().toString();
            this.sharedPreferences.edit().putString(KEY_SALT, salt).commit();
        }
        return salt;
    }

    /** Drops the stored licence data; the salt stays. */
    public void reset() {
        // All removals go into one editor and one commit, so the fields are cleared together; the
        // salt key is left in place.
        this.sharedPreferences.edit()
                .remove(KEY_SIGNATURE)
                .remove(digestKey())
                .remove(KEY_TOKEN)
                .remove(KEY_KEY)
                .remove(KEY_STATE)
                .commit();
    }
}
