// Stand-in for a library's error event (renamed into hype): the error it carries, consumed once handled.
package hype;

public final class ErrorEvent {
    public final Throwable error;
    public boolean consumed;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }

    public void consume() {
        consumed = true;
    }
}
