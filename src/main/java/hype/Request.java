package hype;

/** A request handed to a {@link RequestAction}; the action is made around it and carries it. */
public class Request {
}
