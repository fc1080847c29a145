// Stand-in for Compose runtime's group-path visitor (renamed into hype): visits groups and keeps what it collects.
package hype;

public abstract class GroupVisitor {
    public final Object results = new java.util.ArrayList<Object>();

    public abstract void visit(int key, Object objectKey, Object aux, Object parentKey);
}
