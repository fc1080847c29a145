/*
 * Abstract class that only forwards its list to ListHolderBase's constructor.
 */
package hype;

import java.util.List;

public abstract class ListBackedBase extends ListHolderBase {
    public ListBackedBase(List list) {
        super(list);
    }
}
