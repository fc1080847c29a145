package hype;

import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * How a JSON number is read: mode 1 double, 2 lazily parsed, 3 long or double, 4 BigDecimal
 * (Gson's ToNumberPolicy, by ordinal plus one).
 */
public final class NumberModes implements ToNumberStrategy {

    /** Numbers declared as Number, read lazily: Gson's default. */
    public static final NumberAdapter DEFAULT = new NumberAdapter(new NumberModes(2), (byte) 0);

    public final ToNumberPolicy policy;

    public NumberModes(int mode) {
        this.policy = ToNumberPolicy.values()[mode - 1];
    }

    @Override
    public Number readNumber(JsonReader in) throws IOException {
        return policy.readNumber(in);
    }
}
