package hype;

/** The values of an animation, one per segment. */
public interface Segments {
    int getSize();

    float get(int index);
}
