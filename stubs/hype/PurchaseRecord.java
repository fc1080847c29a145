// Stand-in for Play billing's Purchase (renamed into hype): only the members the launcher calls.
package hype;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseRecord {
    public final String originalJson;
    public final JSONObject json;
    // The same parsed purchase under the other name the callers use.
    public final JSONObject purchaseJson;

    public PurchaseRecord(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
        this.purchaseJson = this.json;
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    public List<String> getSkus() {
        return getProducts();
    }

    public String getToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }
}
