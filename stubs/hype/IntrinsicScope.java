// Stand-in for Compose UI's IntrinsicsMeasureScope: a measure scope with a fixed layout direction.
package hype;

public class IntrinsicScope implements MeasureContext {
    public final MeasureContext context;
    public final int layoutDirection;

    public IntrinsicScope(MeasureContext context, int layoutDirection) {
        this.context = context;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public int getLayoutDirection() {
        return layoutDirection;
    }
}
