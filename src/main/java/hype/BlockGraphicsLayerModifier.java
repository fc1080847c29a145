/*
 * Wraps a block as a layout and draw node. It reports that it cannot take focus, is not clipped
 * and is not placed, and it passes intrinsic size queries to HashUtils2 helpers. In measure, the
 * constraints become the layout size and a MeasureTask does the placement. In draw, it either
 * reuses a cached size and draw flag, or runs the block against a shared DrawState inside a nested
 * snapshot frame, then draws through SpecRegistry only when the flag is set.
 */
package hype;

public final class BlockGraphicsLayerModifier extends AnimatorState implements NodeMeasurer, LayerDrawNode {
    /**
     * Public and mutable; it is called again on each uncached draw, so replacing it changes what
     * later draws produce.
     */
    public BlockNode block;

    public BlockGraphicsLayerModifier(BlockNode block) {
        this.block = block;
    }

    @Override
    public final boolean canFocus() {
        return false;
    }

    @Override
    public final boolean isClipped() {
        return false;
    }

    @Override
    public final boolean isPlaced() {
        return false;
    }

    @Override
    public final int getMaxIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutMeasurable measurable, int i) {
        return HashUtils2.maxIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int getMaxIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutMeasurable measurable, int i) {
        return HashUtils2.maxIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int getMinIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutMeasurable measurable, int i) {
        return HashUtils2.minIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int getMinIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutMeasurable measurable, int i) {
        return HashUtils2.applyFolderLabelStyle(this, intrinsicScope, measurable, i);
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, LayoutMeasurable measurable, long j) {
        Position2 unpackConstraints = measurable.getPositionAt(j);
        // The layout size comes from the unpacked constraints, and placement is left to a
        // MeasureTask.
        return measureScope.createLayout(unpackConstraints.kind, unpackConstraints.index, UnitHolder.kind, new MeasureTask(unpackConstraints, this, (byte) 7));
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final void draw(ActionEvent actionEvent) {
        Dimension dimension;
        boolean z;
        // When the lookup result is cached, its flag and size are used directly and the block is
        // not called at all.
        Session3 findNodeCoordinates = ComposeUtilsKt.findNodeCoordinates(this, 2);
        if (findNodeCoordinates.isCached) {
            z = findNodeCoordinates.shouldDraw;
            dimension = findNodeCoordinates.size;
        } else {
            // The draw state is a shared instance, reset before each use.
            DrawState drawState = ActionGroupA.cachedState;
            // The state is created the first time an uncached draw happens, and every later draw
            // reuses that one instance.
            if (drawState == null) {
                ActionGroupA.cachedState = new DrawState();
            } else {
                drawState.reset();
            }
            DrawState drawState2 = ActionGroupA.cachedState;
            // The state is seeded with the node's last child and its converted constraints before
            // the block reads it.
            drawState2.lastChild = findNodeCoordinates.path.lastChild;
            drawState2.constraints = Conversions.convert(findNodeCoordinates.constraints);
            // The current frame and its read observer are saved so the block runs in its own
            // frame; the finally restores them even if the block throws.
            SnapshotFrame currentState = SnapshotScope.current();
            ReadObserver block = currentState != null ? currentState.getReadObserver() : null;
            SnapshotFrame enterState = SnapshotScope.enter(currentState);
            try {
                this.block.draw(drawState2);
            } finally {
                SnapshotScope.restore(currentState, enterState, block);
            }
            dimension = drawState2.STRING_SET_VALUE;
            z = drawState2.PROTO_VALUE;
        }
        // A false flag, from the cache or set by the block, means nothing is drawn for this pass.
        if (!z) {
            return;
        }
        SpecRegistry.drawBlock(actionEvent, dimension);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
