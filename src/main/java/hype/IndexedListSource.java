package hype;

import java.util.List;

/** Gives the list stored under a key. */
public interface IndexedListSource {
    List listAt(int key);
}
