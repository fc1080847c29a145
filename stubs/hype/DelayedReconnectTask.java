// Stand-in for the Sesame bridge library's reconnect task (ninja.sesame.lib.bridge, renamed into hype): binds to Sesame again after a lost connection.
package hype;

public final class DelayedReconnectTask implements Runnable {
    public final BridgeServiceConnection connection;
    public final byte kind;

    public DelayedReconnectTask(BridgeServiceConnection connection, byte kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        SesameConnectionManager.connect(connection.appContext, connection.getInitCallback());
    }
}
