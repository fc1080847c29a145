// Stand-in for a Compose animation-spec object whose kind picks its parameters (renamed into
// hype); Defaults2 keeps kind 0.
package hype;

public final class ParamsSpec {
    public final byte kind;

    public ParamsSpec(byte kind) {
        this.kind = kind;
    }
}
