// Stand-in for com.google.firebase.components.ComponentFactory (Firebase), renamed: builds a component from its container.
package hype;

public interface ComponentFactory {
    Object K7VX403HHKMSiE19Ba5PQ(lrypch0rix9yVaHCHu container);
}
