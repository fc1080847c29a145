package hype;

/** A named marker object, compared by identity. */
public final class SentinelState {
    public final String symbol;

    public SentinelState(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
