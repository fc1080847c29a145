package hype;

/** A holder's result: its owner, the value so far and the callback that receives it. */
public class ResultHolder {
    public final Holder6 holder;
    public final Object value;
    public final ResultCallback callback;

    public ResultHolder(Holder6 holder, Object value, ResultCallback callback) {
        this.holder = holder;
        this.value = value;
        this.callback = callback;
    }
}
