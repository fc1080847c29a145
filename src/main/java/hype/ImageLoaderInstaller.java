package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.InputStream;
import java.util.Collections;

public final class ImageLoaderInstaller {
    // Request options, each with the value used when a request does not set it.
    public static final OptionKey KEY_TYPE = new OptionKey(Collections.emptyList());
    // No size limit unless a request sets one.
    public static final OptionKey KEY_SIZE = new OptionKey(null);
    public static final OptionKey appendLastModified = new OptionKey(Boolean.TRUE);

    private ImageLoaderInstaller() {
    }

    /**
     * Makes the builder add the standard fetchers (content, file and resource URIs, drawable
     * resource ids) after the ones registered by the app.
     */
    public static void install(BufferNode builder) {
        builder.defaultComponents = true;
    }

    static void addDefaults(ImageComponents components, Context context) {
        components.fetchers.add(new ImageComponents.Registration(new DefaultFetcher(context, 0), TypeTokens.of(Uri.class)));
        components.fetchers.add(new ImageComponents.Registration(new DefaultFetcher(context, 1), TypeTokens.of(Integer.class)));
    }

    public static final class OptionKey {
        public final Object defaultValue;

        public OptionKey(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    static final class DefaultFetcher implements ImageComponents.Fetcher {
        final Context context;
        final int kind;

        DefaultFetcher(Context context, int kind) {
            this.context = context;
            this.kind = kind;
        }

        @Override
        public Object fetch(Object data) throws Exception {
            if (this.kind == 1) {
                return this.context.getDrawable((Integer) data);
            }
            InputStream in = this.context.getContentResolver().openInputStream((Uri) data);
            if (in == null) {
                return null;
            }
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return bitmap == null ? null : new BitmapDrawable(this.context.getResources(), bitmap);
            } finally {
                in.close();
            }
        }
    }
}
