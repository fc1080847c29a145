/*
 * Describes a layout entry: a parent node, visibility, label, timing values, priority, size and
 * optional long bounds, plus a children list that starts empty. The masked constructor swaps
 * masked arguments for defaults and forwards to the full constructor, which in that path leaves
 * index, alpha and gravity null.
 */
package hype;

import java.util.ArrayList;

public final class LayoutSpec2 {

   public final boolean visible;

   public final int priority, width, height;

   public final long startTime, endTime, timeout, delay;

   public final TreeNode parent;

   public final Integer index, alpha, gravity;

   public final ArrayList children;

   public final Long minValue, maxValue, step;

   public final String label;

   // Each set bit of defaultsMask replaces the matching argument with its default value
   public LayoutSpec2(TreeNode parent, boolean visible, String label, long startTime, long endTime, long timeout, int priority, long delay, int width, int height, Long minValue, Long maxValue, Long step, int defaultsMask) {
      // Bits 0x4 through 0x1000 each cover one argument, from label to step: the label becomes
      // empty, long and int values become -1, and boxed bounds become null. Bits 0x1 and 0x2 are
      // never tested, so parent and visible always pass through. For example, mask 0x108 sets
      // startTime and width to -1 and keeps the rest.
      this(parent, visible, (defaultsMask & 0x4) != 0 ? "" : label, (defaultsMask & 0x8) != 0 ? -1L : startTime,
            (defaultsMask & 0x10) != 0 ? -1L : endTime, (defaultsMask & 0x20) != 0 ? -1L : timeout,
            (defaultsMask & 0x40) != 0 ? -1 : priority, (defaultsMask & 0x80) != 0 ? -1L : delay,
            (defaultsMask & 0x100) != 0 ? -1 : width, (defaultsMask & 0x200) != 0 ? -1 : height,
            (defaultsMask & 0x400) != 0 ? null : minValue, (defaultsMask & 0x800) != 0 ? null : maxValue,
            (defaultsMask & 0x1000) != 0 ? null : step, null, null, null);
   }

   public LayoutSpec2(TreeNode parent, boolean visible, String label, long startTime, long endTime, long timeout, int priority, long delay, int width, int height, Long minValue, Long maxValue, Long step, Integer index, Integer alpha, Integer gravity) {
      // Each instance gets its own new empty list, and although the field is final, the list's
      // contents can still change.
      children = new ArrayList();
      this.parent = parent;
      this.visible = visible;
      this.label = label;
      this.startTime = startTime;
      this.endTime = endTime;
      this.timeout = timeout;
      this.priority = priority;
      this.delay = delay;
      this.width = width;
      this.height = height;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.step = step;
      this.index = index;
      this.alpha = alpha;
      this.gravity = gravity;
   }
}
