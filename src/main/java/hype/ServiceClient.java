package hype;

/** A client of a Play services API; its version is the minimum services version it needs. */
public interface ServiceClient {
    int getVersion();
}
