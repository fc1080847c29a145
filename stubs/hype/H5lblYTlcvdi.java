// Stand-in for androidx.datastore.core.CorruptionException (an AAR), renamed: the stored file cannot be read.
package hype;

import java.io.IOException;

public class H5lblYTlcvdi extends IOException {
    public H5lblYTlcvdi(String message, Throwable cause) {
        super(message, cause);
    }
}
