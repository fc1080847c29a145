package hype;

/** Base of stateless singletons. */
public abstract class InstanceBase {
}
