/*
 * Value object describing a loaded binary image by base address, size, name and optional uuid,
 * with equality, hashing and a readable string over all four fields.
 */
package hype;

public final class BinaryImage extends AbstractNode {
    public final long baseAddress;
    public final String name;
    public final long size;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BinaryImage) {
            BinaryImage q = (BinaryImage) o;
            // name is compared with equals, so it must be non-null; uuid may be null, and two null
            // uuids count as equal.
            return this.baseAddress == q.baseAddress && this.size == q.size && this.name.equals(q.name) && (this.uuid == null ? q.uuid == null : this.uuid.equals(q.uuid));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long baseAddress = this.baseAddress;
        long size = this.size;
        // Each long is folded to an int by xoring its high and low 32-bit halves before being
        // mixed in, and a null uuid adds 0, in line with equals.
        int i = ((((((((int) (baseAddress ^ (baseAddress >>> 32))) ^ 1000003) * 1000003) ^ ((int) (size ^ (size >>> 32)))) * 1000003) ^ this.name.hashCode()) * 1000003) ^ 0;
        String str = this.uuid;
        return i ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BinaryImage{baseAddress=");
        builder.append(this.baseAddress);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", uuid=");
        return ConcurrentChecker.finishString(builder, this.uuid, "}");
    }
}
