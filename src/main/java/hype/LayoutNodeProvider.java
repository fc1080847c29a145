/*
 * A LayoutElement that exposes the TreeNode backing it.
 */
package hype;

public interface LayoutNodeProvider extends LayoutElement {
    TreeNode getLayoutNode();
}
