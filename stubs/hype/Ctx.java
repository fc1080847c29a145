// Stand-in for a Compose focus request context (renamed into hype).
package hype;

public class Ctx {
}
