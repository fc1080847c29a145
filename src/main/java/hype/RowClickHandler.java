/*
 * Click callback whose invoke runs the wrapped onClick action and returns that action's result.
 */
package hype;

/** An action row's click: it runs the row's action. */
public final class RowClickHandler implements Action2 {
    public final Action2 onClick;
    public final ItemClickHandler host;
    public final ObservableState state;
    public final byte kind;

    public RowClickHandler(Action2 onClick, ItemClickHandler host, ObservableState state, byte kind) {
        this.onClick = onClick;
        this.host = host;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onClick.invoke();
    }
}
