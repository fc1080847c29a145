/*
 * Layout node that passes itself to HashUtils2 helpers for all four intrinsic size queries.
 * measure obtains a placeable for the given constraints and builds a layout from two of its
 * fields. The placement step is a MeasureTask that holds both the placeable and this node, so the
 * task can reach this node's scale and cached value.
 */
package hype;

public final class TimelineSource extends AnimatorState implements NodeMeasurer {

	public float scale;

	public Object cachedValue;

	@Override
	public final int getMinIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
		return HashUtils2.applyFolderLabelStyle(this, scope, measurable, i);
	}

	@Override
	public final int getMaxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
		return HashUtils2.maxIntrinsicWidth(this, scope, measurable, i);
	}

	@Override
	public final LayoutResult measure(MeasureScope measureScope, LayoutMeasurable measurable, long j) {
		final Position2 placeable = measurable.getPositionAt(j);
		return measureScope.createLayout(placeable.kind, placeable.index, UnitHolder.kind, new MeasureTask(placeable, this, (byte) 2));
	}

	@Override
	public final int getMinIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
		return HashUtils2.minIntrinsicHeight(this, scope, measurable, i);
	}

	@Override
	public final int getMaxIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
		return HashUtils2.maxIntrinsicHeight(this, scope, measurable, i);
	}
}
