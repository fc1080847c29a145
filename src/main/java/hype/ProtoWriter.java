package hype;

import java.io.IOException;

/** A protobuf output stream; owner is the one MultiTypeHolder that writes through it. */
public abstract class ProtoWriter {
    public MultiTypeHolder owner;

    public abstract void writeTag(int field, int wireType) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeFixed64(int field, long value) throws IOException;

    public abstract void writeInt32(int field, int value) throws IOException;

    public abstract void writeSInt64(int field, long value) throws IOException;

    public abstract void writeMessageValue(int field, MessageValue value) throws IOException;
}
