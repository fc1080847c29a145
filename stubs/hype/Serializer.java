// Stand-in for androidx.datastore.core.Serializer (an AAR), renamed: reads, defaults and writes a store's data.
package hype;

import java.io.FileInputStream;
import java.io.IOException;

public interface Serializer {
    /** Reads the stored value from the file. */
    Object readFrom(FileInputStream stream);

    /** The value when no file exists yet. */
    Object getDefaultValue();

    /** Writes the value to the store's output. */
    void writeTo(Object data, UncloseableOutputStream output) throws IOException;
}
