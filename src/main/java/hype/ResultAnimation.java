package hype;

/** The transition that shows an image request's result on its target. */
public interface ResultAnimation {
}
