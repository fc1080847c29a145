// Stand-in for a Play billing purchase callback (renamed into hype): only the members the launcher calls.
package hype;

public interface PurchaseListener {
    void onPurchase(PurchaseRecord purchase);
}
