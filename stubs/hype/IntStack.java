// Stand-in for Compose runtime's IntStack (renamed into hype): a growable stack of ints.
package hype;

import java.util.Arrays;

public final class IntStack {
    public int[] values = new int[10];
    public int size;

    public void push(int value) {
        if (this.size >= this.values.length) {
            this.values = Arrays.copyOf(this.values, this.values.length * 2);
        }
        this.values[this.size++] = value;
    }
}
