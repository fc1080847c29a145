// Stand-in for Crashlytics' options read with a context (renamed into hype): the context and its four switches.
package hype;

import android.content.Context;

public final class ContextOptions {
    public final Context context;
    public final boolean monitor;
    public final boolean report;
    public final boolean invoke;
    public final boolean createResult;

    public ContextOptions(Context context, boolean monitor, boolean report, boolean invoke, boolean createResult) {
        this.context = context;
        this.monitor = monitor;
        this.report = report;
        this.invoke = invoke;
        this.createResult = createResult;
    }
}
