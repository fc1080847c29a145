// Stand-in for Compose UI's StringResources_androidKt (renamed into hype): stringResource reads the provided resources.
package hype;

import android.content.res.Resources;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, UpdateRequest composer) {
        return ((Resources) composer.consume(AndroidLocals.resources)).getString(id);
    }

    public static String string(int id, UpdateRequest composer) {
        return stringResource(id, composer);
    }
}
