/*
 * openFile accepts only read mode, resolves the uri to a component and user, and submits the icon
 * load to a background thread. It then returns the read end of a pipe. writeDataToPipe waits for
 * that bitmap on the pipe's writer thread and compresses it into the pipe. The other provider
 * operations give no data.
 */
package projekt.launcher.providers.google.search;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.LauncherAppState;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import hype.CacheKey;
import hype.IconLoadTask;

/**
 * Serves app icons to the search app: a uri names an app by its component and user serial, and
 * openFile streams that app's icon as a PNG.
 */
public class AppSearchProvider extends ContentProvider
        implements ContentProvider.PipeDataWriter<Future<Bitmap>> {
    /**
     * All icon loads share this one thread, so they run one at a time in the order they were
     * submitted, across every open request.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public LauncherAppState launcherModel;

    /** The app a uri names: its "component" and "user" (serial number) query parameters. */
    public static CacheKey resolveKey(Context context, Uri uri) {
        // Long.parseLong throws NumberFormatException when the user parameter is absent or not a
        // number, and openFile passes that on to its caller.
        ComponentName component = ComponentName.unflattenFromString(uri.getQueryParameter("component"));
        UserManager userManager = context.getSystemService(UserManager.class);
        // getUserForSerialNumber gives null when no user has that serial number, so the key can
        // carry a null user.
        UserHandle user = userManager.getUserForSerialNumber(Long.parseLong(uri.getQueryParameter("user")));
        return new CacheKey(component, user);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode other than "r", such as "w" or "rw", throws IllegalArgumentException instead of
        // FileNotFoundException.
        if (!"r".equals(mode)) {
            throw new IllegalArgumentException("Unsupported mode: " + mode);
        }
        // The load is submitted before the pipe is opened, so it can run while the pipe is being
        // set up.
        Future<Bitmap> icon = LOADER.submit(new IconLoadTask(this, resolveKey(getContext(), uri), (byte) 1));
        // openPipeHelper returns the read end at once and calls writeDataToPipe with the future on
        // a background thread.
        return openPipeHelper(uri, "image/png", null, icon, this);
    }

    @Override
    public void writeDataToPipe(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts, Future<Bitmap> icon) {
        try (OutputStream out = new FileOutputStream(output.getFileDescriptor())) {
            // Blocks the writer thread until the icon is loaded. A null bitmap writes nothing, so
            // the reader gets an empty stream.
            Bitmap bitmap = icon.get();
            if (bitmap != null) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException | InterruptedException | java.util.concurrent.ExecutionException e) {
            // Nothing more can be sent; the reader sees the pipe close.
        }
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports PNG, which matches what openFile streams.
        return "image/png";
    }

    /**
     * Queries, inserts, deletes and updates are not served: they return null or 0, and only
     * openFile gives data.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
