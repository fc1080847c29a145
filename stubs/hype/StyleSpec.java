// Stand-in for Compose UI's style value (renamed into hype): only the members the launcher calls.
package hype;

public class StyleSpec {
}
