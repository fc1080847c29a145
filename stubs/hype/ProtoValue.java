// Stand-in for Compose animation's Float vector converter (TwoWayConverter); no member is called.
package hype;

public final class ProtoValue {
}
