// Stand-in for Compose runtime's source-information path builder (renamed into hype): collects each visited group's key.
package hype;

import java.util.List;

public class PathCollector extends GroupVisitor {
    public final GroupReader reader;

    public PathCollector(GroupReader reader) {
        this.reader = reader;
    }

    @Override
    public void visit(int key, Object objectKey, Object aux, Object parentKey) {
        ((List<Object>) results).add(objectKey == EmptyMarker3.EMPTY ? (Object) key : objectKey);
    }
}
