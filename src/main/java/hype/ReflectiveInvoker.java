/*
 * An operation that reads a value from argument 0 and a BinaryFunction from argument 1, then has
 * the compose context call the function with that value.
 */
package hype;

public final class ReflectiveInvoker extends VersionedOperation {

    public static final ReflectiveInvoker instance = new ReflectiveInvoker(0, 2, 5);

    public ReflectiveInvoker(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void invoke(
            Arguments arguments,
            ComposeContext context,
            DragSource source,
            DragTarget target,
            Registry2 registry) {
        Object value = arguments.get(0);
        BinaryFunction function = (BinaryFunction) arguments.get(1);
        context.call(function, value);
    }

}
