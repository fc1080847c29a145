/*
 * Mutable holder of focus and visibility flags plus an integer width and height.
 */
package hype;

public final class RenderState
{
  public boolean focused;
  public boolean visible;
  public int width;
  public int height;
}
