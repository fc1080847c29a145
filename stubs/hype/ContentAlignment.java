// Stand-in for Compose UI's Alignment interface (renamed into hype).
package hype;

public interface ContentAlignment {
}
