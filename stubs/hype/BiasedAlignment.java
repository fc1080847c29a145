// Stand-in for Compose UI's BiasAlignment (renamed into hype): an alignment given by two biases from -1 to 1.
package hype;

public final class BiasedAlignment implements ContentAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasedAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
