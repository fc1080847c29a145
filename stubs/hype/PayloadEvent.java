// Stand-in for a library's dispatched event (renamed into hype): the payload it carries. (Event is another class, an offset.)
package hype;

public final class PayloadEvent {
    public final Object payload;

    public PayloadEvent(Object payload) {
        this.payload = payload;
    }
}
