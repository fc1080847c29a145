// Stand-in for androidx.collection's ObjectList (renamed into hype): items in an array, the first size of them in use.
package hype;

public final class ReadRequest {
    public Object[] objects = EmptyArrays.OBJECTS;
    public int size;
}
