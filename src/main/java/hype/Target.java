package hype;

/** The Json format instance that a descriptor's names map is built for. */
public class Target {
}
