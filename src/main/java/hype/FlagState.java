package hype;

/** The type of the shared flag holder (ConfigFlags.INSTANCE). */
public class FlagState {
    public FlagState() {
    }
}
