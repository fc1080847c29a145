package hype;

/** Implemented by the launcher activity: what its UI bindings are tied to. */
public interface BindingBase {
}
