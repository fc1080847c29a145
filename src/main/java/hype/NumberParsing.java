package hype;

import com.google.gson.internal.NumberLimits;

import java.math.BigDecimal;

// Number parsing with Gson's limits on the length of the text.
public final class NumberParsing {
    private NumberParsing() {
    }

    public static BigDecimal parseDecimal(String text) {
        return NumberLimits.parseBigDecimal(text);
    }
}
