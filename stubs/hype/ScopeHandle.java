// Stand-in for Compose's recompose scope handle (renamed into hype): only compared by the composer stand-in.
package hype;

public class ScopeHandle {
    public ScopeHandle() {
    }
}
