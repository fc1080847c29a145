// Stand-in for Compose foundation's Image semantics lambda (renamed into hype): sets the content description.
package hype;

public class DescriptionSemantics implements ValueCallback {
    public final String contentDescription;
    public final byte kind;

    public DescriptionSemantics(String contentDescription, byte kind) {
        this.contentDescription = contentDescription;
        this.kind = kind;
    }

    // No semantics tree in the stand-in; nothing to set.
    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
