/*
 * Adapts one class to two callback shapes. The owner constructor serves apply, which runs an
 * action against a target node cached on the request. The key-and-title constructor serves invoke,
 * which passes the stored title to key.
 */
package hype;

public final 
class ActionHandler implements Lambda2, Action2 {
    public final byte kind;
    public final ApplicationHelper owner;
    // Kind 1, a shortcut row's long press (ComposableContent): the row's title goes to key.
    public final ContentBlock key;
    public final String title;
    public ActionHandler(ApplicationHelper owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = null;
        this.title = null;
    }

    public ActionHandler(ContentBlock key, String title, byte kind) {
        this.kind = kind;
        this.owner = null;
        this.key = key;
        this.title = title;
    }

    /**
     * Works only on instances built with the key-and-title constructor, since the other
     * constructor leaves key null.
     */
    @Override
    public Object invoke() {
        return key.invoke(title);
    }

    @Override
    public final Object apply(Object first, Object second) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Marker emptyMarker = EmptyMarker3.UNSAFE;
        ApplicationHelper owner = this.owner;
        switch (this.kind) {
            case 0: {
                ActionRequest t = (ActionRequest) first;
                int u = (Integer) second;
                // Low flag bits decide whether the action runs or is skipped.
                if (t.shouldRun(u & 1, (u & (1 | 2)) != 2)) {
                    boolean shouldRun = t.hasOwner(owner);
                    Object maybeT = t.currentTarget();
                    // The node already stored on t is reused unless hasOwner returns true or
                    // nothing has been stored yet (the empty marker); in either of those cases a
                    // fresh node is built and stored.
                    if (shouldRun || maybeT == emptyMarker) {
                        maybeT = new KindedNode(owner, (byte) 0);
                        t.setTarget(maybeT);
                    }
                    ActionRunner.runAction(((Action2) maybeT), null, false, null, null, null, ActionGroupD.FIRST, t, 805306368, 510);
                } else {
                    t.skip();
                }
                break;
            }
            // Every kind other than 0 lands here, building a kind 1 node and running with the
            // SECOND group instead of FIRST.
            default: {
                ActionRequest t = (ActionRequest) first;
                int u = (Integer) second;
                if (t.shouldRun(u & 1, (u & (1 | 2)) != 2)) {
                    boolean shouldRun = t.hasOwner(owner);
                    Object maybeT = t.currentTarget();
                    if (shouldRun || maybeT == emptyMarker) {
                        maybeT = new KindedNode(owner, (byte) 1);
                        t.setTarget(maybeT);
                    }
                    ActionRunner.runAction(((Action2) maybeT), null, false, null, null, null, ActionGroupE.SECOND, t, 805306368, 510);
                } else {
                    t.skip();
                }
                break;
            }
        }
        return unit;
    }
}
