package hype;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

/**
 * The launcher's Sesame init callback, which ContextCoroutine hands to the bridge: the integration
 * is on while Sesame is connected, so package changes and icon-pack options reach it.
 */
public final class SesameInitCallback implements SesameInitOnComplete {
    @Override
    public void onConnect() {
        SesameState.active = true;
        SesameState.enabled = true;
    }

    @Override
    public void onDisconnect() {
        SesameState.active = false;
        SesameState.enabled = false;
    }
}
