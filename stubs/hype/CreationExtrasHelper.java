// Stand-in for androidx.lifecycle's default CreationExtras (an AAR, renamed into hype): none here.
package hype;

import java.util.Collections;

public final class CreationExtrasHelper {
    private CreationExtrasHelper() {
    }

    public static Object defaultExtras(StoreOwner owner) {
        return Collections.emptyMap();
    }
}
