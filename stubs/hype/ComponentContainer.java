// Stand-in for com.google.firebase.components.ComponentContainer (Firebase), renamed: hands out registered components.
package hype;

public interface ComponentContainer {
    /** The component registered under the qualified type. */
    Object get(Qualified qualified);
}
