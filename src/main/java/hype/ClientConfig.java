package hype;

/** The settings a Play services API client is built with. */
public class ClientConfig {
}
