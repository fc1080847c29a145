/*
 * Unary callback that renders the given Renderer at one of two position and size pairs kept in a
 * shared TraversalState. Kind 0 uses position and size, and any other kind uses otherPosition and
 * otherSize. Both branches get constraints from the layout provider with left-to-right direction
 * and return Unit.
 */
package hype;

public final class LayoutLambda extends LambdaBase implements UnaryFunction {
    public final byte kind;
    public final TraversalState owner;

    public LayoutLambda(TraversalState traversalState, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = traversalState;
    }

    @Override // hype.UnaryFunction
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TraversalState traversalState = this.owner;
        switch (kind) {
            case 0: {
                Renderer renderer = (Renderer) obj;
                Position2 position = traversalState.position;
                long size = traversalState.size;
                // x and y are packed into the high and low 32 bits of one long
                long constraints = traversalState.layoutHelper.provider.calculate((long) position.x << 32 | 0xffffffffL & position.y, size, LayoutDirection.Ltr);
                Renderer.render(renderer, position, constraints);
                return unit;
            }
            default: {
                Renderer renderer = (Renderer) obj;
                Position2 position = traversalState.otherPosition;
                long size = traversalState.otherSize;
                // Uses the same packing as kind 0. The mask stops a negative y from sign-extending
                // over x; e.g. x=3, y=-1 packs to 0x00000003FFFFFFFF.
                long constraints = traversalState.layoutHelper.provider.calculate((long) position.x << 32 | 0xffffffffL & position.y, size, LayoutDirection.Ltr);
                Renderer.render(renderer, position, constraints);
                return unit;
            }
        }
    }
}
