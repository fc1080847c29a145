/*
 * Holds a single enabled flag set at construction.
 */
package hype;

public final class Toggle {

  public Toggle(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean enabled;

  /**
   * The int argument is ignored; only y becomes the flag.
   */
  public Toggle(int x, boolean y) {
    this(y);
  }
}
