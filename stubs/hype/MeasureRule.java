// Stand-in for Compose's MeasurePolicy of a Column (renamed into hype): its arrangement and alignment; nothing is measured.
package hype;

public final class MeasureRule {
    public final Object arrangement;
    public final Object alignment;

    public MeasureRule(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
