package hype;

import java.util.List;

public final class ProductLists {
    private ProductLists() {
    }

    /** The first product, or null for an empty list. */
    public static Object pickFirst(List products) {
        return products.isEmpty() ? null : products.get(0);
    }
}
