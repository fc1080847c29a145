/*
 * A path command holding one x,y point, with value equality on both coordinates. Float.compare in
 * equals and floatToIntBits in hashCode agree on edge cases: NaN equals NaN, and 0.0 differs from
 * -0.0, so equal objects always get equal hash codes.
 */
package hype;

public final class ReflectiveQuadTo extends PathCommand {

  public final float xCoord;
  public final float yCoord;

  public ReflectiveQuadTo(float xCoord, float yCoord) {
    super(1);
    this.xCoord = xCoord;
    this.yCoord = yCoord;
  }

  @Override public final boolean equals(Object object) {
    if (this != object) {
      if (!(object instanceof ReflectiveQuadTo)) {
        return false;
      }
      ReflectiveQuadTo other = (ReflectiveQuadTo)object;
      int xDelta = Float.compare(xCoord, other.xCoord);
      if (xDelta != 0) {
        return false;
      }
      int yDelta = Float.compare(yCoord, other.yCoord);
      if (yDelta != 0) {
        return false;
      }
    }
    return true;
  }

  @Override public final int hashCode() {
    // The x bits are scaled by 31 before adding y, so swapped coordinates usually hash
    // differently.
    int intBits = Float.floatToIntBits(xCoord) * 31;
    int otherIntBits = Float.floatToIntBits(yCoord);
    return intBits + otherIntBits;
  }

  @Override public final String toString() {
    String xStr = "ReflectiveQuadTo(x=" + xCoord;
    return xStr + ", y=" + yCoord + ")";
  }
}
