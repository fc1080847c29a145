// Stand-in for the Sesame bridge library's binder proxy (ninja.sesame.lib.bridge, renamed into hype): wraps a remote Sesame binder; its calls are SesameConnectProxy's.
package hype;

public final class FallbackSesameConnect extends SesameConnectProxy {
}
