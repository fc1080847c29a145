package hype;

// An item that may be marked; marked items sort first.
public class MarkedItem {
    public boolean marked;
}
