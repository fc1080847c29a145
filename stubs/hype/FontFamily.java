// Stand-in for Compose UI's FontFamily (renamed into hype): only the members the launcher calls.
package hype;

public abstract class FontFamily {
}
