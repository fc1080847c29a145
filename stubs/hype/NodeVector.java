// Stand-in for Compose runtime's MutableVector (renamed into hype): a growable array with public content and size.
package hype;

import java.util.Arrays;

public class NodeVector {
    public Object[] content = new Object[16];
    public int size;

    public NodeVector() {
    }

    // Starts empty, with the given array as its first storage.
    public NodeVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
