/*
 * Derives a minimum and maximum depth from a resolved style and uses them to bound a child's
 * height during measurement and intrinsic queries. The base style is resolved against the node
 * coordinator's root node, then applyBlurStyle turns three measured style values into minDepth and
 * maxDepth. Recalculation is lazy: invalidateStyle, resolveStyle, markDirty and initializeBlur set
 * needsUpdate, and the next measure or intrinsic height query recomputes the bounds and clears the
 * flag. initializeBlur also builds the background blur handle from the resolved style's mask, and
 * reset drops all resolved state.
 */
package hype;

public final class BlurStyleNode extends AnimatorState implements Marker8, NodeMeasurer, StyleLifecycle {

    public BlurStyle baseStyle;
    /**
     * Chooses the fourth clampDepth argument used for minDepth: 1 when set, 0 otherwise.
     */
    public boolean fullBlurEnabled;
    public int baseDepth;

    public BlurStyle resolvedStyle;
    public BlurHandle backgroundBlur;
    /**
     * -1 marks an unset bound; measure checks for it, and ensureResolved replaces it with 0 for
     * the minimum or Integer.MAX_VALUE for the maximum.
     */
    public int minDepth;
    public int maxDepth;
    public boolean needsUpdate;

    /**
     * Throws when resolvedStyle is null, for example before resolveStyle or initializeBlur has
     * run, or after reset.
     */
    public BlurStyle requireResolvedStyle() {
        BlurStyle style = this.resolvedStyle;
        if (style == null) {
            throw CoreUtils.createError("Resolved style is not set.");
        }
        return style;
    }

    @Override
    public void invalidateStyle() {
        // The handle is refreshed through a posted action only when initializeBlur has already
        // created it; the depth bounds are recomputed at the next measurement in either case.
        if (this.backgroundBlur != null) {
            SuppressedErrors.postAction(this, new StyleNodeAction(this, (byte) 1));
        }
        this.needsUpdate = true;
        ActionHelper.requestUpdate(this);
    }

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public void reset() {
        this.resolvedStyle = null;
        this.backgroundBlur = null;
        this.needsUpdate = false;
    }

    @Override
    public void resolveStyle() {
        this.resolvedStyle = ErrorLogger.resolveWith(this.baseStyle, ComposeUtilsKt.requireNodeCoordinator(this).rootNode);
        this.needsUpdate = true;
        ActionHelper.requestUpdate(this);
    }

    @Override
    public LayoutResult measure(MeasureScope measureScope, LayoutMeasurable constraints, long parentSize) {
        // Bounds are rebuilt only when marked stale, so repeated measures reuse the current
        // minDepth and maxDepth.
        if (this.needsUpdate) {
            applyBlurStyle(measureScope, requireResolvedStyle(), (StyleHolder) ActionGroupC.lookupStyle(this, ErrorReporter.STYLE_KEY));
            this.needsUpdate = false;
        }
        // Each bound that is not -1 is scaled against the two halves of the packed parent size; a
        // -1 bound keeps the parent's own value for that side, and the packed spec is used to
        // position the child.
        int resolveSize = this.minDepth != -1 ? ScaleUtils.scaleValue(this.minDepth, LongUtils.extractHigh(parentSize), LongUtils.extractLow(parentSize)) : LongUtils.extractHigh(parentSize);
        Position2 placeable = constraints.getPositionAt(LongUtils.packSpec(parentSize, 0, 0, resolveSize, this.maxDepth != -1 ? ScaleUtils.scaleValue(this.maxDepth, LongUtils.extractHigh(parentSize), LongUtils.extractLow(parentSize)) : LongUtils.extractLow(parentSize), 3));
        return measureScope.createLayout(placeable.kind, placeable.index, UnitHolder.kind, new MeasureTask(placeable, this, (byte) 6));
    }

    @Override
    public int getMaxIntrinsicHeight(IntrinsicScope lookaheadScope, LayoutMeasurable intMeasurable, int i) {
        ensureResolved(lookaheadScope);
        // Equal bounds fix the height, so the child is not queried. Otherwise the child's value is
        // clamped: with bounds 10 and 50, a child height of 80 returns 50 and 4 returns 10.
        if (this.minDepth == this.maxDepth) {
            return this.maxDepth;
        }
        int size = intMeasurable.maxIntrinsicHeight(i);
        if (size < this.minDepth) {
            size = this.minDepth;
        }
        return size > this.maxDepth ? this.maxDepth : size;
    }

    @Override
    public int getMinIntrinsicHeight(IntrinsicScope lookaheadScope, LayoutMeasurable intMeasurable, int i) {
        ensureResolved(lookaheadScope);
        if (this.minDepth == this.maxDepth) {
            // A fixed height returns minDepth here, and the child value gets the same clamping as
            // in the maximum query.
            return this.minDepth;
        }
        int size = intMeasurable.minIntrinsicHeight(i);
        if (size < this.minDepth) {
            size = this.minDepth;
        }
        return size > this.maxDepth ? this.maxDepth : size;
    }

    @Override
    public int getMaxIntrinsicWidth(IntrinsicScope lookaheadScope, LayoutMeasurable intMeasurable, int i) {
        return HashUtils2.maxIntrinsicWidth(this, lookaheadScope, intMeasurable, i);
    }

    @Override
    public int getMinIntrinsicWidth(IntrinsicScope lookaheadScope, LayoutMeasurable intMeasurable, int i) {
        return HashUtils2.applyFolderLabelStyle(this, lookaheadScope, intMeasurable, i);
    }

    /**
     * Runs before each intrinsic height query. It rewrites the fields in place, so measure calls
     * made afterwards see 0 and Integer.MAX_VALUE instead of -1.
     */
    public void ensureResolved(MeasureContext scope) {
        if (this.needsUpdate) {
            applyBlurStyle(scope, requireResolvedStyle(), (StyleHolder) ActionGroupC.lookupStyle(this, ErrorReporter.STYLE_KEY));
            this.needsUpdate = false;
        }
        // A negative minimum falls back to 0; -1 as maximum means no upper bound.
        int i = this.minDepth;
        this.minDepth = i >= 0 ? i : 0;
        this.maxDepth = this.maxDepth == -1 ? Integer.MAX_VALUE : this.maxDepth;
    }

    @Override
    public void markDirty() {
        this.needsUpdate = true;
        ActionHelper.requestUpdate(this);
    }

    @Override
    public void initializeBlur() {
        StyleHolder styleHolder = (StyleHolder) ActionGroupC.lookupStyle(this, ErrorReporter.STYLE_KEY);
        this.resolvedStyle = ErrorLogger.resolveWith(this.baseStyle, ComposeUtilsKt.requireNodeCoordinator(this).rootNode);
        FontFamily fontFamily = requireResolvedStyle().mask.family;
        TextWeight weight = requireResolvedStyle().mask.weight;
        TextWeight weight2 = weight == null ? TextWeight.NORMAL : weight;
        FontSize fontSize = requireResolvedStyle().mask.size;
        // A missing weight falls back to TextWeight.NORMAL, a missing size to 0 and a missing
        // attribute mask to 65535 before the blur handle is created.
        int i = fontSize != null ? fontSize.value : 0;
        TextAttributeMask attributes = requireResolvedStyle().mask.attributes;
        this.backgroundBlur = styleHolder.create(fontFamily, weight2, i, attributes != null ? attributes.mask : 65535);
        SuppressedErrors.postAction(this, new StyleNodeAction(this, (byte) 0));
        // Unlike markDirty, this sets the flag without requestUpdate, so the bounds are recomputed
        // at whatever measure or intrinsic query comes next.
        this.needsUpdate = true;
    }

    public void applyBlurStyle(MeasureContext scope, BlurStyle blurStyle, StyleHolder styleHolder) {
        MeasuredStyle measuredStyle = StyleResolver.resolve(blurStyle, scope, styleHolder, 3, true).measured;
        float value = measuredStyle.getValue(0);
        float value2 = measuredStyle.getValue(1);
        float value3 = measuredStyle.getValue(2);
        // Both bounds use the same three measured values and differ only in their last two
        // arguments: minDepth uses 0 or 1 with limit 1, and maxDepth uses baseDepth with limit
        // Integer.MAX_VALUE.
        this.minDepth = ActionHelper.clampDepth(value, value2, value3, this.fullBlurEnabled ? 1 : 0, 1);
        this.maxDepth = ActionHelper.clampDepth(value, value2, value3, this.baseDepth, Integer.MAX_VALUE);
    }
}
