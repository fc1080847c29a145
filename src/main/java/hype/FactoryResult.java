package hype;

/** What a factory callback hands back. */
public interface FactoryResult {
}
