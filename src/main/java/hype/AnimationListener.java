package hype;

/** Told when an animated value changes. */
public interface AnimationListener {
    void onValueChanged();
}
