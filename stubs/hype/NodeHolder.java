// Stand-in for the holder of a Compose lock-free chain's head: only the members the launcher calls.
package hype;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class NodeHolder {
    public static final AtomicReferenceFieldUpdater<NodeHolder, ChainNode> HEAD_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(NodeHolder.class, ChainNode.class, "head");

    public volatile ChainNode head;
}
