// Stand-in for Material's minimumInteractiveComponentSize (renamed into hype): a modifier that changes nothing here.
package hype;

public final class TouchTargets {
    public static final ModifierChain minimumSize = new ModifierChain() {
    };

    private TouchTargets() {
    }
}
