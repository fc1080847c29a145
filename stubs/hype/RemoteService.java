// Stand-in for a Play services remote service interface (renamed into hype): only the members the launcher calls.
package hype;

public interface RemoteService {
    void register(Registration registration);
}
