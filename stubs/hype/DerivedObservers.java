// Stand-in for Compose runtime's derivedStateObservers(): only the members the launcher calls.
package hype;

public final class DerivedObservers {
    private static final ThreadLocal<ObserverList> OBSERVERS = ThreadLocal.withInitial(ObserverList::new);

    private DerivedObservers() {
    }

    // The observers of derived-state calculations on this thread.
    public static ObserverList current() {
        return OBSERVERS.get();
    }
}
