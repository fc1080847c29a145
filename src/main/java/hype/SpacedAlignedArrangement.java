/*
 * Lays items along one axis with a fixed gap, then may shift the whole block by an alignment
 * offset. onFling writes each item's start into outPositions, and arrangeLtr calls it with Ltr
 * direction. Equality, hashing and toString use spacing, reverseLayout and alignment, while
 * flingFactor just repeats spacing.
 */
package hype;

public final class SpacedAlignedArrangement implements GestureSink, Arrangement {
    public final float spacing;
    public final boolean reverseLayout;
    public final RoleHelper alignment;

    public final float flingFactor;

    public SpacedAlignedArrangement(float spacing, boolean reverseLayout, RoleHelper alignment) {
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.alignment = alignment;
        this.flingFactor = spacing;
    }

    @Override
    public final float getFlingFactor() {
        return this.flingFactor;
    }

    @Override
    public final void onFling(Density density, int size, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int remaining;
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.toPx(this.spacing);
        // End-packing is used only when reverseLayout is set and the direction is Rtl.
        boolean rtlToLtr = this.reverseLayout && layoutDirection == LayoutDirection.Rtl;
        int currentOffset = 0;
        int lastSpace = 0;
        if (rtlToLtr) {
            // Items are packed against the end, each one placed before the space left by the previous one.
            int available = size;
            int index = 0;
            for (int itemSize : sizes) {
                // Each item ends where the previous gap began, clamped at 0. With size 100, sizes
                // [30,30] and 10px spacing, the items go to 70 and 30, available ends at 20 and
                // remaining is 30.
                outPositions[index] = Math.max(0, available - itemSize);
                lastSpace = Math.min(spacePx, outPositions[index]);
                available = outPositions[index] - lastSpace;
                index++;
            }
            remaining = available + lastSpace;
        } else {
            int index = 0;
            for (int itemSize : sizes) {
                // Gaps are clamped so no item passes size. With size 100, sizes [30,30] and 10px
                // spacing, the items go to 0 and 40, currentOffset ends at 80 and remaining is
                // 100-70=30.
                outPositions[index] = Math.min(currentOffset, size - itemSize);
                lastSpace = Math.min(spacePx, size - outPositions[index] - itemSize);
                currentOffset = outPositions[index] + itemSize + lastSpace;
                index++;
            }
            remaining = size - (currentOffset - lastSpace);
        }
        // Without an alignment, or with no free space, the items stay packed.
        if (this.alignment == null || remaining <= 0) {
            return;
        }
        // The direction sign and half of the free space go to computeOffset, which gives the shift
        // for every item.
        int offset = ConcurrentChecker.computeOffset(1.0f, layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f, remaining / 2.0f);
        if (rtlToLtr) {
            // End-packed items already sit at the far edge, so the shift is taken from that side
            // by subtracting remaining.
            offset -= remaining;
        }
        if (offset != 0) {
            int length = outPositions.length;
            for (int index = 0; index < length; index++) {
                outPositions[index] = outPositions[index] + offset;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacedAlignedArrangement)) {
            return false;
        }
        SpacedAlignedArrangement spacedAlignedArrangement = (SpacedAlignedArrangement) obj;
        return AnimationVector.floatsEqual(this.spacing, spacedAlignedArrangement.spacing) && this.reverseLayout == spacedAlignedArrangement.reverseLayout && BitmapUtils.objectsEqual(this.alignment, spacedAlignedArrangement.alignment);
    }

    @Override
    public final void arrangeLtr(Density density, int totalSize, int[] sizes, int[] outPositions) {
        onFling(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, with Boolean's 1231/1237 hash constants for
        // reverseLayout.
        int floatToIntBits = ((Float.floatToIntBits(this.spacing) * 31) + (this.reverseLayout ? 1231 : 1237)) * 31;
        RoleHelper roleHelper = this.alignment;
        return floatToIntBits + (roleHelper == null ? 0 : roleHelper.hashCode());
    }

    @Override
    public final String toString() {
        // The "Absolute" prefix appears only when reverseLayout is false.
        String str = this.reverseLayout ? "" : "Absolute";
        String floatToString = AnimationVector.floatToString(this.spacing);
        RoleHelper roleHelper = this.alignment;
        StringBuilder sb = new StringBuilder(str);
        sb.append("Arrangement#spacedAligned(");
        sb.append(floatToString);
        sb.append(", ");
        sb.append(roleHelper);
        sb.append(")");
        return sb.toString();
    }
}
