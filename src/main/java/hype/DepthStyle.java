package hype;

/** The depth part of a style that StyleFactory hands out; callers read nothing from it yet. */
public final class DepthStyle {
}
