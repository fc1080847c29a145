/*
 * Empty abstract base class for token types, with no members declared.
 */
package hype;

public abstract class AbstractToken {
}
