package hype;

/** Something provided later: listeners added to it are handed the instance once it is there. */
public interface ScopeParent {
    void addListener(TaggedCallback listener);
}
