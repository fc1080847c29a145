package hype;


// A stage that runs a suspending check.
public interface CheckStage {
    Object check(Object continuation);
}
