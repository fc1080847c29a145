// Stand-in for androidx.datastore.core.Serializer (an AAR), renamed: reads, defaults and writes a store's data.
package hype;

import java.io.FileInputStream;
import java.io.IOException;

public interface zxNkdSmTnNFt0bRlu2s4ieSxAc {
    /** Reads the stored value from the file. */
    Object cA34miApWc6maIW(FileInputStream stream);

    /** The value when no file exists yet. */
    Object qNwvNFz1SGBo444iPnWo4Tom();

    /** Writes the value to the store's output. */
    void XPOImbX87MfQzWhUjNGDTEHDBNVE(Object data, bmaaGmvf8hsmP5gZtv9mA8xs9 output) throws IOException;
}
