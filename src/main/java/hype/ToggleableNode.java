/*
 * Base class for a node that pushes its enabled flag down to child nodes and owns closeable
 * listeners. Subclasses must implement initialization and may override the lifecycle, event and
 * back-gesture hooks, which do nothing by default. Calling release closes the listeners first,
 * then releases the children, and empties both lists.
 */
package hype;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ToggleableNode {

   public boolean enabled;

   public final ArrayList children = new ArrayList();

   /**
    * Copy-on-write, so the iteration in release walks a snapshot even if listeners are added
    * meanwhile.
    */
   public final CopyOnWriteArrayList listeners;

   public ToggleableNode(boolean enabled) {
      this.enabled = enabled;
      listeners = new CopyOnWriteArrayList();
   }

   public abstract void onInitialize();

   public void onStart() {
   }

   public void onStop() {
   }

   public void onEvent(ToggleEvent event) {
   }

   // A back gesture in progress, and one that was given up.
   public void onBackProgressed(BackGestureEvent event) {
   }

   public void onBackCancelled() {
   }

   public final void release() {
      Iterator iterator = listeners.iterator();
      while(iterator.hasNext()) {
         CoreUtils.closeQuietly((AutoCloseable) iterator.next());
      }
      listeners.clear();
      iterator = children.iterator();
      while(iterator.hasNext()) {
         ((ChildNode) iterator.next()).release();
      }
      children.clear();
   }

   public final void setEnabled(boolean value) {
      // The flag is stored before the children are updated, and each child gets the combined
      // state, so a disabled child stays inactive even when this node is enabled.
      enabled = value;
      Iterator iterator = children.iterator();
      while(iterator.hasNext()) {
         ChildNode enableChild = (ChildNode) iterator.next();
         // A child is only active while both it and this node are enabled
         boolean value1 = enableChild.enabled && value;
         enableChild.setActive(value1);
      }
   }
}
