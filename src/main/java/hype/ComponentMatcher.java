package hype;

/** A test on one value (e.g. a ComponentName) that answers with a boxed Boolean. */
public interface ComponentMatcher {
    Object matches(Object obj);
}
