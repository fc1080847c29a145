/*
 * Holds a tracker ID of zero and logs a tag on first class initialization.
 */
package hype;

public abstract class BatteryTracker {
  public static final int BATTERY_TRACKER_ID = 0;
  static {
    Analytics.log("BatteryChrgTracker");
  }
}
