// Stand-in for Firebase Crashlytics' MetaDataStore (session metadata files, written locally; nothing is sent anywhere).
package hype;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class SessionFileStore {
    public static final Charset charset = StandardCharsets.UTF_8;

    public final SessionDirs sessionDirs;
    public final KeyDataStore keyStore;

    public SessionFileStore(File rootDir) {
        this.sessionDirs = new SessionDirs(rootDir);
        this.keyStore = new KeyDataStore(rootDir);
    }

    // Writes the custom (or internal) keys of a session.
    public void persistKeys(String sessionId, Map keys, boolean internal) {
        keyStore.write(sessionId, keys, internal);
    }

    public static void logWarning(File file, String message) {
        Log.w("FirebaseCrashlytics", message + " (" + file + ")");
    }

    // {"rolloutsState":[...]}, one JSON object per rollout assignment.
    public static String serializeRollouts(List states) throws Exception {
        JSONArray array = new JSONArray();
        for (Object state : states) {
            array.put(state instanceof Map ? new JSONObject((Map) state) : JSONObject.wrap(state));
        }
        JSONObject json = new JSONObject();
        json.put("rolloutsState", array);
        return json.toString();
    }

    public static void deleteFile(File file) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", "Deleted corrupt file: " + file.getAbsolutePath());
        }
    }

    /** The per-session directories under the metadata root. */
    public static final class SessionDirs {
        public final File rootDir;

        public SessionDirs(File rootDir) {
            this.rootDir = rootDir;
        }

        public File getSessionFile(String sessionId, String fileName) {
            File dir = new File(rootDir, sessionId);
            dir.mkdirs();
            return new File(dir, fileName);
        }
    }
}
