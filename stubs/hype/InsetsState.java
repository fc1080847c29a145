// Stand-in for android.view.InsetsState as androidx.core passes it (hidden platform type, renamed into hype): no member is called.
package hype;

public final class InsetsState {
}
