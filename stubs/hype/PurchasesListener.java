// Stand-in for Play billing's PurchasesResponseListener (renamed into hype): only the members the launcher calls.
package hype;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesLoaded(List list);
}
