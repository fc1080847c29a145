package hype;

/** Makes a component's instance; the argument is the container it may look dependencies up in. */
public interface Scope3 {
    Object create(Object container);
}
