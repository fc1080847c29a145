/*
 * Adapts a per-element ParameterWriter so that it writes every element of an Iterable or an array,
 * with the container kind chosen by a mode byte fixed at construction.
 */
package hype;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class CollectionArrayVisitor extends ParameterWriter {
    public final byte mode;
    public final ParameterWriter delegate;

    public CollectionArrayVisitor(ParameterWriter delegate, byte b) {
        this.mode = b;
        this.delegate = delegate;
    }

    @Override // hype.SuppressedErrors
    public final void visit(Writer writer, Object obj) {
        ParameterWriter suppressedErrors;
        byte b = this.mode;
        suppressedErrors = this.delegate;
        // Mode 0 visits the elements of an Iterable, any other mode those of an array
        switch (b) {
            case (byte)0:
                Iterable iterable = (Iterable) obj;
                // A null container writes nothing and never reaches the delegate.
                if (iterable != null) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        suppressedErrors.visit(writer, iterator.next());
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    // Array.getLength and Array.get also accept primitive arrays, so an int[]
                    // works here too, with each element boxed before the delegate sees it.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        suppressedErrors.visit(writer, Array.get(obj, i));
                    }
                    return;
                }
                return;
        }
    }
}
