package hype;

// The dismiss callback of a settings dialog; kind picks which one. Dismissal changes nothing that is kept here.
public final class KindedNode implements Action2 {
    public final ApplicationHelper owner;
    public final byte kind;

    public KindedNode(ApplicationHelper owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return KotlinUnit.INSTANCE;
    }
}
