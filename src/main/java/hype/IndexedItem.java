package hype;

// An item that knows its position.
public interface IndexedItem {
    int getIndex();
}
