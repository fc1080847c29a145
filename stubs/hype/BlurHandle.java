// Stand-in for the Compose state (renamed into hype) that holds a resolved typeface.
package hype;

public interface BlurHandle {
    Object getValue();
}
