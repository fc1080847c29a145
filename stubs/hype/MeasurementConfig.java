// Stand-in for the measurement service's flag factory holder (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

public final class MeasurementConfig {
    /** Makes the measurement flags; its values come from an empty flag store, so each flag keeps its default. */
    public static final EventSessionHandler sessionHandler = new EventSessionHandler(new ConsentStore(), (byte) 13);
    public static final EventSessionHandler DEFAULT = sessionHandler;
}
