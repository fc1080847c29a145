// Stand-in for a Play billing query-purchases callback (renamed into hype): only the members the launcher calls.
package hype;

public interface PurchasesResponseCallback {
    void onResponse(Snapshot result);
}
