package hype;

/** The scope a factory callback runs in. */
public interface FactoryScope {
}
