/*
 * Backs up the launcher's preferences to a document the user picks and restores them from it,
 * through the content resolver. write stores every entry as key to a two-element array of type
 * name and value, for example a true boolean under k becomes "k": ["Boolean", true]. read turns
 * that array back into a typed put on one editor. Both return false instead of throwing, so the
 * caller only checks the flag.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The settings backup: write puts the launcher's preferences into a document, as one JSON object
 * of key to [type, value]; read takes such a document and stores its values back.
 */
public final class SettingsBackup {
    private SettingsBackup() {
    }

    /** Writes the launcher's preferences to the document; false when it can't be written. */
    public static boolean write(Context context, Uri uri) {
        // Mode "wt" truncates the document, so a shorter backup leaves no old bytes behind it.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            JSONObject backup = new JSONObject();
            for (Map.Entry<String, ?> entry : PrefsProvider.getInstance().preferences.getAll().entrySet()) {
                Object value = entry.getValue();
                // The type name goes first so read can pick the matching putter; a set is written
                // as a JSON array, and its class name lands in read's default branch.
                backup.put(entry.getKey(), new JSONArray().put(value.getClass().getSimpleName())
                        .put(value instanceof Set ? new JSONArray((Set) value) : value));
            }
            out.write(backup.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            // Any failure while opening, building the JSON or writing gives false; the stream is
            // still closed by the try-with-resources.
            return false;
        }
    }

    /** Stores the document's values in the launcher's preferences; false when it can't be read. */
    public static boolean read(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            IconShapeValidator.copy(in, bytes);
            // The whole document is read into memory and decoded as UTF-8, the same charset write
            // uses.
            JSONObject backup = new JSONObject(bytes.toString("UTF-8"));
            // All values go into one editor and nothing is stored before commit, so an entry that
            // fails partway leaves the preferences unchanged.
            SharedPreferences.Editor editor = PrefsProvider.getInstance().preferences.edit();
            for (Iterator<String> keys = backup.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray entry = backup.getJSONArray(key);
                switch (entry.getString(0)) {
                    case "Boolean" -> editor.putBoolean(key, entry.getBoolean(1));
                    case "Integer" -> editor.putInt(key, entry.getInt(1));
                    case "Long" -> editor.putLong(key, entry.getLong(1));
                    // JSON gives numbers back as double, so the float is narrowed again here.
                    case "Float" -> editor.putFloat(key, (float) entry.getDouble(1));
                    case "String" -> editor.putString(key, entry.getString(1));
                    // Any other type name is read as an array of strings; a value that is not an
                    // array throws, and the whole restore returns false.
                    default -> {
                        Set<String> set = new HashSet<>();
                        JSONArray values = entry.getJSONArray(1);
                        for (int i = 0; i < values.length(); i++) {
                            set.add(values.getString(i));
                        }
                        editor.putStringSet(key, set);
                    }
                }
            }
            // commit writes synchronously and reports failure; keys missing from the document keep
            // their current values.
            return editor.commit();
        } catch (Exception e) {
            return false;
        }
    }
}
