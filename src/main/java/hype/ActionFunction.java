/*
 * Composable callback with two bodies, chosen by which constructor ran. Tag 0 lays out an executor
 * inside a box node sized from a packed width and height. Tag 1 draws point content at a packed x
 * and y. Both bodies take the composer and an Integer of change flags from the two arguments, and
 * skip to the group end when shouldExecute declines.
 */
package hype;

/**
 * Two-argument callback whose body is picked by {@code tag}.
 */
public final class ActionFunction implements BinaryAction {
    public final byte tag;
    /**
     * Holds two floats packed into 64 bits, high half first: width and height for tag 0, x and y
     * for tag 1.
     */
    public final long arg;
    public final Object payload;

    public ActionFunction(final long arg, final ExecutorHandle executor) {
        this.tag = (byte) 0;
        this.arg = arg;
        this.payload = executor;
    }

    public ActionFunction(final PointContent component, final long arg) {
        this.tag = (byte) 1;
        this.payload = component;
        this.arg = arg;
    }

    @Override
    public final Object applyAction(final Object receiver, final Object compose) {
        byte tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        long value = this.arg;
        Object payload = this.payload;

        switch (tag) {
           case 0:
              ExecutorHandle executor = (ExecutorHandle) payload;
              GroupComposer composer = (GroupComposer) receiver;
              int flags = (Integer) compose;
              // The low bit of flags and whether the low two bits differ from 2 are passed to
              // shouldExecute; for example, flags 2 passes 0 and false.
              if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                 // both packed halves being NaN marks an unspecified size
                 if (value != 9205357640488583168L) {
                    composer.startGroup(-1244013944);
                    ExecutorHandle sized = SizeModifiers.sized(executor, PackedSize.width(value), PackedSize.height(value), 0.0F, 0.0F, 12);
                    LayoutPolicy policy = LayoutPolicies.boxPolicy(LayoutConstants.DEFAULT_ALIGNMENT, false);
                    long groupKeyHash = composer.groupKeyHash;
                    // Folds the 64-bit group key hash into an int by XORing its high and low
                    // halves; for example, 0x0000000100000002 becomes 3.
                    int keyHash = (int) (groupKeyHash >>> 32 ^ groupKeyHash);
                    LocalsSnapshot locals = composer.getLocals();
                    ExecutorHandle materialized = ModifierMaterializer.materialize(composer, sized);
                    UiNodeSupport.INSTANCE.getClass();
                    composer.startNode();
                    // When inserting, a new node is built from the factory; otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                       composer.createNode(NodeFactories.NODE_FACTORY);
                    } else {
                       composer.useNode();
                    }

                    NodeUpdater.set(LayoutConstants.SET_POLICY, composer, policy);
                    NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                    EmptyBox.show(null, composer, 0, 1);
                    // Closes the node with true, then the group opened with key -1244013944, so
                    // each branch ends every group it starts.
                    composer.endGroup(true);
                    composer.endGroup(false);
                 } else {
                    composer.startGroup(-1243644858);
                    // With no specified size, the executor goes straight to EmptyBox, with no
                    // sized wrapper or separate node.
                    EmptyBox.show(executor, composer, 0, 0);
                    composer.endGroup(false);
                 }
              } else {
                 composer.skipToGroupEnd();
              }
              break;
           default:
              PointContent content = (PointContent) payload;
              GroupComposer group = (GroupComposer) receiver;
              int changed = (Integer) compose;
              if (group.shouldExecute(changed & 1, (changed & 3) != 2)) {
                 // The high 32 bits are the bits of x and the low 32 bits those of y, so
                 // 0x3F80000040000000 gives x 1.0 and y 2.0.
                 float x = Float.intBitsToFloat((int) (value >> 32));
                 float y = Float.intBitsToFloat((int) (0xffffffffL & value));
                 content.draw(x, y, group, 0);
              } else {
                 group.skipToGroupEnd();
              }
        }

        // Both tags return the unit value.
        return unit;
     }
}
