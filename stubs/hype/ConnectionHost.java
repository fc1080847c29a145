// Stand-in for a library's text-input client host (renamed into hype): whether it is connected, and its connect and disconnect.
package hype;

public abstract class ConnectionHost {
    public boolean connected;

    public abstract void connect();

    public abstract void disconnect();

    public abstract void setConnected(boolean connected);
}
