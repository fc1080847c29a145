package hype;

/**
 * Told of notification changes by the notification listener (the popup data provider).
 */
public interface NotificationChangeListener {
}
