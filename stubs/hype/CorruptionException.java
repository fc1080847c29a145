// Stand-in for androidx.datastore.core.CorruptionException (an AAR), renamed: the stored file cannot be read.
package hype;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
