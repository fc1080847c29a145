// Stand-in for Firebase's FirebaseApp (renamed into hype): the app context and its options; only the members the launcher calls.
package hype;

import android.content.Context;

public final class AppInstance {
    public final Context context;
    public final Options options;
    private volatile boolean deleted;

    public AppInstance(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    /** Throws once the app has been deleted. */
    public void ensureActive() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        this.deleted = true;
    }

    /** The app's Firebase options. */
    public static final class Options {
        public final String appId;

        public Options(String appId) {
            this.appId = appId;
        }

        public String getKey() {
            return appId;
        }
    }
}
