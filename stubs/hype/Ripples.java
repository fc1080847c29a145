// Stand-in for Material's ripple() (renamed into hype): the ripple's radius, nothing is drawn.
package hype;

public final class Ripples {
    private Ripples() {
    }

    public static IndicationKind create(float radius, int defaults, long color, boolean bounded) {
        return new IndicationKind();
    }
}
