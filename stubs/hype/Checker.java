// Stand-in for a Compose focus fallback check (renamed into hype).
package hype;

public interface Checker {
    boolean check();
}
