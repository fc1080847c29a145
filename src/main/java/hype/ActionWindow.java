package hype;

/** A value the client-host composables are handed and pass on as it is (no member of it is called). */
public interface ActionWindow {
}
