// Stand-in for ninja.sesame.lib.bridge.v1.SesameInitOnComplete (the Sesame bridge library): only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
