// Stand-in for Compose animation's EnterTransition/ExitTransition factories (renamed into hype): the specs are only named.
package hype;

/**
 * Transitions hold only a name and ignore their spec arguments, unlike Compose's, which animate.
 */
public final class VisibilityTransitions {
    private VisibilityTransitions() {
    }

    public static final class Transition {
        public final String name;

        Transition(String name) {
            this.name = name;
        }

        public Transition plus(Transition other) {
            return new Transition(name + "+" + other.name);
        }
    }

    public static Transition enterFade() {
        return new Transition("fadeIn");
    }

    public static Transition exitFade() {
        return new Transition("fadeOut");
    }

    public static Transition enterExpand(Object spec, int defaults) {
        return new Transition("expandVertically");
    }

    public static Transition exitShrink(Object spec, int defaults) {
        return new Transition("shrinkVertically");
    }
}
