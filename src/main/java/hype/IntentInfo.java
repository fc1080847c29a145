package hype;

import android.content.Intent;
import android.os.Bundle;

/** An intent to start, with the options to start it with. */
public final class IntentInfo {
    public final Intent intent;
    public final Bundle options;

    public IntentInfo(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
