/*
 * Four touch event kinds whose ordinals run 0 to 3 in the order Up, Drag, Timeout, Cancel.
 */
package hype;

public enum TouchEventType {
    Up, Drag, Timeout, Cancel
}
