// Stand-in for Compose foundation's LocalIndication default (renamed into hype).
package hype;

public final class Indications {
    public static final IndicationKind DEFAULT = new IndicationKind();

    private Indications() {
    }
}
