// Stand-in for androidx.collection's MutableIntObjectMap (renamed into hype): values by int key.
package hype;

import java.util.HashMap;

public class ChildrenCache extends HashMap<Integer, Object> {
}
