// Stand-in for Play billing's BillingFlowParams.ProductDetailsParams (renamed into hype): only the members the launcher calls.
package hype;

public final class ProductParams {
    public final ProductInfo productInfo;
    public final String offerToken;

    public ProductParams(TaggedPair builder) {
        this.productInfo = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
    }
}
