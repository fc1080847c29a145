// Stand-in for a library's step kind (renamed into hype): what runSequence does with each step.
package hype;

public enum Step {
    NONE, SKIP, RUN
}
