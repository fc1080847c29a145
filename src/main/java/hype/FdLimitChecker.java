/*
 * Holds process-wide static state: the /proc/self/fd directory, a limit of 30, the uptime at class
 * load, and a skip flag starting true.
 */
package hype;

import android.os.SystemClock;

import java.io.File;

public final class FdLimitChecker {

  public static final FdLimitChecker INSTANCE = new FdLimitChecker();
  public static final File procFdDir = new File("/proc/self/fd");
  public static int maxFds = 30;
  public static long startTimeMillis = SystemClock.uptimeMillis();
  public static boolean skip = true;
}
