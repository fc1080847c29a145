// Stand-in for Compose's mutableIntStateOf (renamed into hype): an int value.
package hype;

public class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }
}
