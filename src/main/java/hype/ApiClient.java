package hype;

/** A client of a Play services API, as a client builder makes it. */
public interface ApiClient {
}
