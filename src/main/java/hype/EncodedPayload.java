/*
 * Groups a serializer pair, an entry list, metadata and a label, and turns itself into bytes by
 * handing itself to Serialization.INSTANCE, which writes into an in-memory stream. The constructor
 * keeps the given references as they are. The static block sets VERSION to zero and builds an
 * unmodifiable empty list that is not stored anywhere.
 */
package hype;

import java.util.Collections;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EncodedPayload {
    public static final int VERSION;
    public final List entries;
    public final Metadata metadata;
    public final LongPair serializer;
    public final String label;

    static {
        VERSION = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public EncodedPayload(LongPair serializer, List list,
            Metadata metadata, String label) {
        this.serializer = serializer;
        this.entries = list;
        this.metadata = metadata;
        this.label = label;
    }

    public final byte[] toBytes() {
        PayloadWriter writer = Serialization.INSTANCE;
        // getClass() throws NullPointerException here if INSTANCE is null, before any stream is
        // created.
        writer.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            writer.writeTo(this, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
