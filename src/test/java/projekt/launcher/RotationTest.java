/*
 * Checks that a launcher started in landscape flips its reversed flag as the phone turns between
 * the two landscape sides. A fake accelerometer is added before the home screen opens, so the
 * launcher finds it when it starts. Each turn then sets the display rotation and sends an x-axis
 * reading.
 */
package projekt.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class RotationTest {

  /**
   * Sends one accelerometer reading, in m/s², with only an x component to every listener on the
   * sensor.
   */
  private static void turn(SensorManager sensors, Sensor accel, float x) {
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(accel).setValues(new float[] {x, 0f, 0f}).build());
  }

  @Test
  public void turningALandscapePhoneToSeascapeMovesTheBarSide() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    shadowOf(sensors).addSensor(accel);
    ProjektLauncher launcher = Start.openHome();
    assertTrue(launcher.launcherState.isAvailable());

    // Rotation 3 with a reading of -9.8 on x is the seascape case; rotation 1 with +9.8 turns it
    // back.
    shadowOf(launcher.getWindowManager().getDefaultDisplay()).setRotation(3);
    turn(sensors, accel, -9.8f);
    assertTrue(launcher.launcherState.reversed);
    shadowOf(launcher.getWindowManager().getDefaultDisplay()).setRotation(1);
    turn(sensors, accel, 9.8f);
    assertFalse(launcher.launcherState.reversed);
  }
}
