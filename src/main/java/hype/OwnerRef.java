package hype;

/** The owner an AnimatedProgressDrawable draws for; the drawable only keeps the reference. */
public class OwnerRef {
}
