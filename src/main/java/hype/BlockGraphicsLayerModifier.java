package hype;

/**
 * Draws by running the block against a draw state, then drawing the resulting size unless the
 * block says not to draw.
 */
public final class BlockGraphicsLayerModifier extends AnimatorState implements LayoutModifier, ActionListener {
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
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return HashUtils2.maxIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return HashUtils2.maxIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return HashUtils2.minIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return HashUtils2.minIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Position2 unpackConstraints = measurable.unpackConstraints(j);
        // The layout size comes from the unpacked constraints, and placement is left to a
        // PlacementCallback.
        return measureScope.layout(unpackConstraints.kind, unpackConstraints.BOOLEAN, UnitHolder.kind, new PlacementCallback(unpackConstraints, this, (byte) 7));
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final void draw(ActionEvent actionEvent) {
        Dimension dimension;
        boolean z;
        Session3 findNodeCoordinates = ComposeUtilsKt.findNodeCoordinates(this, 2);
        // When the coordinates are cached, the stored flag and size are reused and the block is
        // not run.
        if (findNodeCoordinates.isCached) {
            z = findNodeCoordinates.shouldDraw;
            dimension = findNodeCoordinates.size;
        } else {
            // The draw state is a shared instance, reset before each use.
            DrawState drawState = ActionGroupA.cachedState;
            // A single static instance is reused, so its values hold only until the next draw that
            // takes this path.
            if (drawState == null) {
                ActionGroupA.cachedState = new DrawState();
            } else {
                drawState.reset();
            }
            DrawState drawState2 = ActionGroupA.cachedState;
            drawState2.lastChild = findNodeCoordinates.path.lastChild;
            drawState2.constraints = Conversions.convert(findNodeCoordinates.constraints);
            RendererState currentState = ComposeRenderer.currentState();
            BlockNode block = currentState != null ? currentState.getBlock() : null;
            // The renderer state is entered around the block and restored in finally, so a
            // throwing block still leaves the previous state and block in place.
            RendererState enterState = ComposeRenderer.enterState(currentState);
            try {
                this.block.draw(drawState2);
            } finally {
                ComposeRenderer.restoreState(currentState, enterState, block);
            }
            dimension = drawState2.STRING_SET_VALUE;
            z = drawState2.PROTO_VALUE;
        }
        // When the flag is false, nothing is drawn.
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
