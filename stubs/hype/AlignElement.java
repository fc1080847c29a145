// Stand-in for Compose's horizontal align modifier element (Modifier.align in a Column) (renamed into hype).
package hype;

public final class AlignElement implements UiModifier {
    public final HorizontalAlign alignment;

    public AlignElement(HorizontalAlign alignment) {
        this.alignment = alignment;
    }
}
