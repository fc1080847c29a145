package hype;

/** The properties a node is configured with. */
public interface NodeProperties {
}
