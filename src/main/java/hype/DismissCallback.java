package hype;

/** Runs once a dismissed view has been taken off the overlay. */
public interface DismissCallback extends Runnable {
}
