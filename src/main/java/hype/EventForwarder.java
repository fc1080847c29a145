/*
 * Passes each received event straight to a replaceable delegate; flush does nothing.
 */
package hype;

public final class EventForwarder extends AnimatorState implements EventSink
{
    public EventDataCallback delegate;
    
    @Override
    public void onEvent(final EventData eventData) {
        // Throws NullPointerException if no delegate was assigned.
        this.delegate.call(eventData);
    }
    
    @Override
    public void flush() {
    }
}
