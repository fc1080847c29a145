/*
 * Immutable token carrying text, a character symbol, a small kind code and an optional index.
 */
package hype;

public final class Token
{
    public final String text;
    public final char symbol;
    public final byte kind;
    public final int index;
    
    /**
     * Leaves index at -1 to mean no position. Symbol and kind are narrowed, so kind 300 is stored
     * as 44.
     */
    public Token(final String text, final int symbol, final int kind) {
        super();
        this.text = text;
        this.symbol = (char)symbol;
        this.kind = (byte)kind;
        this.index = -1;
    }
    
    public Token(final String text, final int symbol, final int kind, final int index) {
        super();
        this.text = text;
        this.symbol = (char)symbol;
        this.kind = (byte)kind;
        this.index = index;
    }
}
