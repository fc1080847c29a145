/*
 * Single-method callback that turns a value and its LabelSource into display text.
 */
package hype;

public interface LabelFormatter {
    String format(Object integer, LabelSource source);
}
