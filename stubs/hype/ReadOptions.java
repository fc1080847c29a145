// Stand-in for Compose animation's Easing (renamed into hype): maps a fraction in 0..1 to an eased fraction.
package hype;

public interface ReadOptions {
    float transform(float fraction);
}
