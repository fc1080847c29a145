// Stand-in for a library's value event (renamed into hype): the value, its hash and the count when it was sent.
package hype;

public final class ValueEvent {
    public final int hash;
    public final int count;
    public final Object value;

    public ValueEvent(int hash, int count, Object value) {
        this.hash = hash;
        this.count = count;
        this.value = value;
    }
}
