/*
 * Describes one list change: cmd selects add (1), remove (2), update (4) or move (8), alongside a
 * start position and a count. Equality compares all three fields, and toString prints the identity
 * hash, a short verb and both numbers.
 */
package hype;

public final class UpdateOp {
    public byte cmd;
    public int itemCount;
    public int positionStart;

    public UpdateOp(int cmd, int positionStart, int itemCount) {
        // cmd is narrowed to a byte, so values outside -128..127 wrap.
        this.cmd = (byte) cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateOp)) return false;
        UpdateOp op = (UpdateOp) o;
        if (this.cmd != op.cmd) return false;
        // A one-step move equals the move with both fields swapped, so (8, 3, 4) equals (8, 4, 3).
        if (this.cmd == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == op.positionStart && this.positionStart == op.itemCount) {
            return true;
        }
        return (this.itemCount == op.itemCount && this.positionStart == op.positionStart);
    }

    public int hashCode() {
        return (((((byte) this.cmd) * 31) + this.positionStart) * 31) + this.itemCount;
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
        String str;
        byte b = this.cmd;
        if (b != 1) {
            if (b != 2) {
                if (b == 4) {
                    str = "up";
                } else if (b != 8) {
                    // Any command outside the four known values prints as "??".
                    str = "??";
                } else {
                    str = "mv";
                }
            } else {
                str = "rm";
            }
        } else {
            str = "add";
        }
        return DeviceAdminState.finish(append.append(str).append(",s:").append(this.positionStart).append("c:"), this.itemCount, ",p:null]");
    }
}
