// Stand-in for a Compose lazy-layout prefetch step's captured state (renamed into hype): the helper it works on.
package hype;

public final class StepContext {
    public LayoutStepHelper helper;
}
