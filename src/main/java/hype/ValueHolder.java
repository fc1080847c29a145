/*
 * Holds one ScrollHandler in a final field that is set only by the constructor.
 */
package hype;

public final class ValueHolder {

    public final ScrollHandler value;

    public ValueHolder(ScrollHandler scrollHandler) {
        this.value = scrollHandler;
    }
}
