// Stand-in for a constant of androidx.compose.ui.graphics (an AAR), renamed: read only for its side effect of loading the class.
package hype;

public final class MOQOTvstbCDiQQBzRtu12Z {
    public static final int tT1WuByoEKn1KGL8JKd = 0;

    private MOQOTvstbCDiQQBzRtu12Z() {
    }
}
