// Stand-in for androidx.work's setForegroundAsync block (renamed into hype): only the members the launcher calls.
package hype;

import kotlin.jvm.functions.Function0;

public interface ForegroundAction extends Function0<Object> {
}
