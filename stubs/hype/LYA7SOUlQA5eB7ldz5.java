// Stand-in for com.google.protobuf.MessageLite (protobuf-javalite, renamed): a message that knows its size and writes itself.
package hype;

import java.io.IOException;

public interface LYA7SOUlQA5eB7ldz5 {
    /** The encoded size in bytes; the schema argument is not used here and may be null. */
    int qNwvNFz1SGBo444iPnWo4Tom(Object schema);

    /** Writes the message to the encoder. */
    void XPOImbX87MfQzWhUjNGDTEHDBNVE(fX394x8FtjzfkSZOP output) throws IOException;
}
