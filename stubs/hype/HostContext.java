// Stand-in for appcompat's AppCompatDelegateImpl (renamed into hype): the context it works in; only the members the launcher calls.
package hype;

import android.content.Context;

public class HostContext {
    public final Context context;
    // The context under its shrunk name.
    public final Context FLOAT;

    public HostContext(Context context) {
        this.context = context;
        this.FLOAT = context;
    }
}
