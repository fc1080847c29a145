package hype;

import java.util.List;

// Receives the purchases a billing query returned.
public interface PurchasesConsumer {
    void consumePurchases(List purchases);
}
