package hype;

/** Receives network state changes from NetworkMonitor. */
public interface NetworkListener {
}
