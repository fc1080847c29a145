package hype;

import java.io.IOException;

/** Writes a message's fields through a writer holder. */
public interface MessageSchema {
    void writeTo(Object message, MultiTypeHolder writer) throws IOException;
}
