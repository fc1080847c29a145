// Stand-in for kotlinx.serialization's PrimitiveArrayDescriptor (renamed into hype): a list of
// elements that all have the element descriptor's shape, named by their index.
package hype;

import java.util.Collections;

public class ElementDescriptor implements DecodeContext {
    public final DecodeContext elementDescriptor;

    public ElementDescriptor(DecodeContext elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public Iterable getAnnotationsAt(int index) {
        return Collections.emptyList();
    }

    @Override
    public AnnotationKinds getType() {
        return AnnotationKinds.LIST;
    }

    @Override
    public String getName(int index) {
        return String.valueOf(index);
    }

    @Override
    public DecodeContext getChild(int index) {
        return elementDescriptor;
    }

    @Override
    public boolean isNested() {
        return false;
    }
}
