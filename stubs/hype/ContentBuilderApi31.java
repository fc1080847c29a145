// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (an AAR, renamed into hype): same payload as the compat builder.
package hype;

import android.content.ClipData;

public final class ContentBuilderApi31 extends ContentBuilderCompat {
    public ContentBuilderApi31(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
