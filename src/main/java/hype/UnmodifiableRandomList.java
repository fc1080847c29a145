/*
 * List wrapper that also declares RandomAccess, which tells generic algorithms that indexed access
 * is fast.
 */
package hype;

import java.util.List;
import java.util.RandomAccess;

public final class UnmodifiableRandomList extends ListWrapper implements RandomAccess {
      public UnmodifiableRandomList(List list) {
         super(list);
      }
}
