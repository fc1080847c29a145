// Stand-in for an object of the analytics connector read by its event listener (Firebase analytics-connector, renamed); no member of it is called.
package hype;

public final class EventService {
}
