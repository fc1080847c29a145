// Stand-in for a remembered Compose scope object (renamed into hype).
package hype;

public interface Scope {
}
