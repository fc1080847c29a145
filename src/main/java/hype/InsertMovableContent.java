/*
 * Works out how many nodes come before a movable-content group's insertion point and stores that
 * count in the CountHolder at node 0. It reads the group's location from the node cursor, then
 * moves the source up to a group that is also an ancestor of the target's parent. On the way up it
 * pops each node group through the composer. Next it records the path from the target up to that
 * parent and walks the source down it, adding up node counts. Nodes of earlier siblings up to the
 * nearest enclosing node group are added last. In the group array, offset 1 holds the next-sibling
 * link, offset 2 the parent, offset 3 the first child and offset 4 a flags word, where bit
 * 0x800000 marks a node group.
 */
package hype;

import java.util.Arrays;

public final class InsertMovableContent extends GroupOperation {
    public static final InsertMovableContent instance = new InsertMovableContent(2, 1, 4);

    @Override
    public final void execute(NodeCursor nodes, ComposeContext composer, DragSource source, DragTarget target, Registry2 registry) {
        SlotGroups groups = source.groups;
        CountHolder holder = (CountHolder) nodes.getNode(0);
        long location = BundleHelper.locate(nodes, 1, 0);
        int parent = source.parent;
        SlotTable slotTable = source.slotTable;
        SlotGroups table = slotTable.table;
        if (parent >= 0) {
            int[] emptyArray = EmptyArrays.EMPTY;
            IntSet visited = new IntSet();
            // This reads the parent link at offset 2 of the target group. Later loops walk the
            // table the same way, with cursor += 2 followed by an index into the data.
            int parentGroup = groups.data[(int) location + 2];
            int[] tableData = table.data;
            int cursor;
            // Collect every ancestor of the target's parent group.
            for (cursor = parentGroup; cursor > 0; cursor += 2, cursor = tableData[cursor]) {
                visited.add(cursor);
            }
            if (cursor == 0) {
                Assertions.fail("Traversing parent of group not in the slot table: " + parentGroup);
            }
            // Leave groups until the source reaches a common ancestor, popping node groups on the way.
            while (true) {
                int current = source.parent;
                // A negative parent means the source is already at the root. A parent in the
                // visited set is a shared ancestor, so climbing stops there.
                if (current < 0 || visited.contains(current)) {
                    break;
                }
                // Each node group left on the way up gets its own popNode, which keeps the
                // composer's node stack in step with the source's depth.
                if ((groups.data[source.parent + 4] & 0x800000) == 8388608) {
                    composer.popNode();
                }
                source.moveToParent();
            }
        }
        int sourceParent = source.parent;
        int start = (int) location;
        // The stack starts with 10 entries and doubles when full. The eleventh push, for example,
        // grows it to 20.
        int[] stack = new int[10];
        int[] tableData = table.data;
        int depth = 0;
        int cursor2 = start;
        // Record the path from the target group up to the current parent.
        while (true) {
            if (cursor2 <= 0) {
                if (cursor2 == 0) {
                    Assertions.fail("Traversing parent of group not in the slot table: " + start);
                }
                break;
            }
            if (cursor2 == sourceParent) {
                break;
            }
            if (depth >= stack.length) {
                stack = Arrays.copyOf(stack, stack.length * 2);
            }
            int next = depth + 1;
            stack[depth] = cursor2;
            cursor2 += 2;
            cursor2 = tableData[cursor2];
            depth = next;
        }
        // The descent below needs the source parent to match the top of the recorded path.
        if (source.parent != sourceParent) {
            Assertions.fail("Unexpected slot table structure when inserting movable content");
        }
        int anchor = source.current;
        int count = 0;
        int removed = 0;
        // Walk down the recorded path, counting the nodes that precede the target group.
        while (true) {
            int cur = source.current;
            if (cur == start) {
                break;
            }
            // The group at the top of the path is an ancestor of the target. A node group here
            // restarts the count and sets removed, because the target's nodes then belong to that
            // group.
            if (depth != 0 && cur == stack[depth - 1]) {
                if ((groups.data[cur + 4] & 0x800000) == 8388608) {
                    composer.removeKey(source.keyAt(cur));
                    removed = 1;
                    count = 0;
                }
                source.skipCurrent();
                depth--;
                int ignored = stack[depth];
                continue;
            }
            count += source.nodeCount();
        }
        int total;
        // Earlier siblings are only added when no node group was passed on the way down and the
        // source had a valid current group at the start.
        if (removed == 0 && anchor >= 0) {
            int[] parentLinks = table.data;
            int node = anchor;
            int prev = node;
            total = 0;
            // Add the nodes of earlier siblings up to the nearest enclosing node group.
            while (true) {
                if (node <= 0) {
                    if (node == 0) {
                        Assertions.fail("Traversing parent of group not in the slot table: " + anchor);
                    }
                    break;
                }
                int[] groupData = groups.data;
                // A node group encloses the target's nodes, so siblings beyond it do not shift the
                // insertion index.
                if ((groupData[node + 4] & 0x800000) == 8388608) {
                    break;
                }
                node += 2;
                int anchorOfNode = groupData[node];
                int size;
                if (anchorOfNode < 0) {
                    // A negative parent means the group is at the top level, so the siblings start
                    // from the table's root anchor and not from a first-child link.
                    size = slotTable.rootAnchor;
                } else {
                    size = groupData[anchorOfNode + 3];
                }
                int[] siblingLinks = table.data;
                // Moves through siblings with the link at offset 1, adding each one's node count.
                // It stops at the child on the path (prev) or at a negative link.
                for (; size >= 0 && size != prev; size++, size = siblingLinks[size]) {
                    total = source.nodesAt(size) + total;
                }
                node = parentLinks[node];
                prev = anchorOfNode;
            }
        } else {
            total = 0;
        }
        holder.count = count + total;
    }

    public InsertMovableContent(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
