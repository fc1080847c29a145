package hype;

/** Told when a Play services client has connected. */
public interface ConnectedCallback {
}
