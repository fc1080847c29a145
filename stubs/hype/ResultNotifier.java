// Stand-in for androidx.profileinstaller's ProfileVerifier (renamed into hype): keeps whether the last install wrote a new profile.
package hype;

import android.content.Context;

public final class ResultNotifier {
    public static volatile Boolean lastResult;

    private ResultNotifier() {
    }

    public static void notifyResult(Context context, boolean profileWritten) {
        lastResult = profileWritten;
    }
}
