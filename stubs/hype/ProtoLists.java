// Stand-in for protobuf-javalite's empty ProtobufList (renamed): the shared empty, unmodifiable list.
package hype;

import java.util.AbstractList;

public final class ProtoLists {
    public static final ProtoList EMPTY = new EmptyList();

    private ProtoLists() {
    }

    static final class EmptyList extends AbstractList implements ProtoList {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
