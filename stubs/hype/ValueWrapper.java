// Stand-in for Play services' ObjectWrapper (an AAR): an object handed across the service boundary.
package hype;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
