// Stand-in for Compose UI's MeasureResult: only the members the launcher calls.
package hype;

public interface LayoutResult {
    int getWidth();

    int getHeight();
}
