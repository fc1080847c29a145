// Stand-in for Play billing's ProductDetails (renamed into hype): only the members the launcher calls.
package hype;

import org.json.JSONObject;

public final class ProductInfo {
    public final JSONObject detailsJson;

    public ProductInfo(JSONObject detailsJson) {
        this.detailsJson = detailsJson;
    }

    // One-time purchase offer details; absent when the details carry none.
    public Offer getOffer() {
        JSONObject offer = detailsJson.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new Offer(offer.optString("offerIdToken", null));
    }

    public static final class Offer {
        public final String token;

        public Offer(String token) {
            this.token = token;
        }
    }
}
