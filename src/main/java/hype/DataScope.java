package hype;

/** The backup screen's state: the options chosen (a BackupOptions). */
public class DataScope {
    public final ValueHolder3 options;

    public DataScope(ValueHolder3 options) {
        this.options = options;
    }
}
