/*
 * Immutable int key whose equality is by value; hashCode is value times 31, so equal keys hash
 * alike.
 */
package hype;

public final class IntKey extends KeyBase {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntKey) && ((IntKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
