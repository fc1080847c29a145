// Stand-in for Compose's FontWeight (renamed into hype): a weight from 1 to 1000; equal weights are equal.
package hype;

public final class TextWeight {
    public static final TextWeight NORMAL = new TextWeight(400);
    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextWeight && ((TextWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
