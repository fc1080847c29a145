// Stand-in for Compose UI's Brush (renamed into hype): only the members the launcher calls.
package hype;

public abstract class DrawStyle {
}
