// Stand-in for androidx.profileinstaller's DeviceProfileWriter (renamed into hype): copies the app's baseline
// profile (assets dexopt/baseline.prof) to the current profile file; it does not transcode it.
package hype;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class ProfileProcessor {
    private final AssetManager assets;
    private final DiagnosticCallback callback;
    private final File profile;
    private byte[] data;

    public ProfileProcessor(AssetManager assets, Executor executor, DiagnosticCallback callback, String apkName, File profile) {
        this.assets = assets;
        this.callback = callback;
        this.profile = profile;
    }

    // Result 4: the profile file cannot be written.
    public boolean isAvailable() {
        if (!profile.canWrite()) {
            callback.onResult(4, null);
            return false;
        }
        return true;
    }

    // Reads the baseline profile; result 6 when the app ships none.
    public ProfileProcessor createSession() {
        try (InputStream in = assets.open("dexopt/baseline.prof")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            callback.onResult(6, e);
        }
        return this;
    }

    public void prepare() {
    }

    // Writes the profile: result 1 on success, 7 on a write error.
    public boolean commit() {
        if (data == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(profile)) {
            out.write(data);
        } catch (IOException e) {
            callback.onResult(7, e);
            return false;
        }
        callback.onResult(1, null);
        return true;
    }
}
