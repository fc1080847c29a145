package hype;

import android.content.Context;

/** The options of one image load that a key formatter reads: the context and the resolved size (instance). */
public class LabelSource {
    public final Context context;
    public final Object instance;
    // Options set on the load, by ImageLoaderInstaller.OptionKey; an option not set has its default.
    public final java.util.HashMap options = new java.util.HashMap();
    // Where file metadata is read from.
    public FileStore fileStore = FileStore.SYSTEM;

    public LabelSource(Context context, Object instance) {
        this.context = context;
        this.instance = instance;
    }
}
