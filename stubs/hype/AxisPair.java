// Stand-in for a Compose runtime pair of int values (renamed into hype) that PairWriter packs into one long.
package hype;

public final class AxisPair {
    public final Axis first;
    public final Axis second;

    public AxisPair(int first, int second) {
        this.first = new Axis(first);
        this.second = new Axis(second);
    }

    public static final class Axis {
        public final int value;

        public Axis(int value) {
            this.value = value;
        }
    }
}
