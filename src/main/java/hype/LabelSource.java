package hype;

import android.content.Context;

/** The options of one image load that a key formatter reads: the context and the resolved size (instance). */
public class LabelSource {
    public final Context context;
    public final Object instance;

    public LabelSource(Context context, Object instance) {
        this.context = context;
        this.instance = instance;
    }
}
