/*
 * Holds parts with their source offsets and element counts, and derives the largest part size and
 * a total size that includes padding. `spread` walks the parts in order and hands each one the
 * source offset at the start of its element group.
 */
package hype;

import java.util.List;

public final class Layout {
    public final int count;
    public final Part[] parts;
    public final LockCondition source;
    public final List elements;
    public final int padding;
    public final int maxPartSize;
    public final int totalSize;

    public Layout(int count, Part[] parts, LockCondition source, List elements, int padding) {
        int i = 0;
        this.count = count;
        this.parts = parts;
        this.source = source;
        this.elements = elements;
        this.padding = padding;
        Part[] partArr = this.parts;
        int length = partArr.length;
        int maxSize = 0;
        while (i < length) {
            Part part = partArr[i];
            i++;
            maxSize = Math.max(maxSize, part.size);
        }
        this.maxPartSize = maxSize;
        int i2 = this.maxPartSize + this.padding;
        // Clamps to zero, so a negative padding larger than the biggest part gives 0; with no
        // parts the total is `padding` alone, or 0 if it is negative.
        this.totalSize = i2 >= 0 ? i2 : 0;
    }

    /**
     * Requires at least as many elements as parts. With element counts [2, 3], part 0 reads
     * `offsets[0]` and part 1 reads `offsets[2]`.
     */
    public final Part[] spread(int srcOffset, int destOffset, int spreadIntoSlotLen) {
        Part[] partArr = this.parts;
        int i = 0;
        int i2 = 0;
        for (Part part : partArr) {
            int i3 = i + 1;
            int i4 = (int) ((Element) this.elements.get(i)).count;
            part.write(srcOffset, ((int[]) this.source.offsets)[i2], destOffset, spreadIntoSlotLen, this.count, i2);
            i2 += i4;
            i = i3;
        }
        return partArr;
    }
}
