// Stand-in for a Play services client (renamed into hype): only the members the launcher calls.
package hype;

public class RemoteClient {
    /** The bound service; null while not connected (there are no Play services here). */
    public Object service;

    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
