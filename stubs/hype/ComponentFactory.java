// Stand-in for com.google.firebase.components.ComponentFactory (Firebase), renamed: builds a component from its container.
package hype;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
