package hype;

/** A product to query: its id and its type. */
public final class ProductWrapper {
    public final String productId;
    public final String productType;

    public ProductWrapper(StringPairBuilder builder) {
        this.productId = builder.key;
        this.productType = builder.value;
    }
}
