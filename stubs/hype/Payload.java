// Stand-in for a Compose UI wrapper that carries a value as data (renamed into hype).
package hype;

public class Payload {
    public final Object data;

    public Payload(Object data) {
        this.data = data;
    }
}
