/*
 * Writes a session's key/value map as one JSON object to directory/sessionId/keys, or to
 * internal-keys when internal is set, replacing any earlier file.
 */
package hype;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Writes a session's custom keys to a JSON file in the session's directory. */
public final class KeyDataStore {
    public final File directory;

    public KeyDataStore(File directory) {
        this.directory = directory;
    }

    public void write(String sessionId, Map<String, String> keys, boolean internal) {
        File sessionDir = new File(directory, sessionId);
        File file = new File(sessionDir, internal ? "internal-keys" : "keys");
        // Creates the session folder first, since FileOutputStream fails when the parent directory
        // is missing.
        sessionDir.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(new JSONObject(keys).toString());
        } catch (Exception e) {
            Log.w("KeyDataStore", "Error serializing key/value metadata.", e);
            // A failed write removes the file so no half-written JSON remains.
            file.delete();
        }
    }
}
