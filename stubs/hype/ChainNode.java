// Stand-in for a node of Compose's lock-free linked chains: only the members the launcher calls.
package hype;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChainNode {
    public static final AtomicReferenceFieldUpdater<ChainNode, ChainNode> LINK_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ChainNode.class, ChainNode.class, "link");

    // The next node; null until set once.
    public volatile ChainNode link;
}
