/*
 * Static helpers for a launcher: API-level and build flags, a shared background thread pool and
 * main-thread handler, view coordinate mapping, geometry and clamping math, package and intent
 * queries, and storage of drawer tabs and folders. Tabs and folders are kept as JSON strings in
 * the PrefsProvider preferences. The load methods parse them with createJsonCodec, filter the
 * entries and repair them, and the save methods write them back with a synchronous commit, so
 * resetInvalidDrawerTabIds can load both, fix folder tab ids and save in one pass. Both
 * point-mapping methods share static scratch matrices and a point array, so overlapping calls from
 * different threads would overwrite each other's values. restartLauncher schedules a relaunch
 * alarm before resetAndKillProcess ends the process.
 */
package com.android.launcher3;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;

import com.android.launcher3.compat.LauncherAppsCompat;

import hype.JsonEngine;
import hype.MainThreadHandler;
import hype.JsonAdapterFunctions;
import hype.IconsHandler;
import hype.CharSequenceConverter;
import hype.WallpaperComponentInfo;
import hype.PrefsProvider;
import hype.BaseLauncherActivity;
import hype.JsonAdapterFactory;
import hype.JsonCodec;
import hype.DeviceAdminState;
import hype.ErrorReporter;
import hype.FolderOrderComparator;
import hype.FolderFilterPredicate;
import hype.FolderMaskInfo;
import hype.ThemeManager;
import hype.DrawerFolderConverter;
import hype.PaintThreadLocal;



import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The class holds only static members, and none of them needs an instance.
 */
@SuppressWarnings("all")
public abstract class LauncherUtilities {

  /**
   * The static block computes each SDK flag once from Build.VERSION.SDK_INT. Each flag is true
   * when the running API level is at least the number in its name; on API 30, for example,
   * isSdkAtLeast30 and every lower flag are true, and isSdkAtLeast31 and above are false.
   */
  public static final boolean isSdkAtLeast35;
  public static final boolean isSdkAtLeast34;
  public static final boolean isSdkAtLeast33;
  public static final boolean isSdkAtLeast31;
  public static final boolean isSdkAtLeast30;
  public static final boolean isSdkAtLeast29;
  public static final boolean isSdkAtLeast28;
  public static final boolean isSdkAtLeast27;
  public static final boolean isSdkAtLeast26;
  public static final boolean isSdkAtLeast25;
  public static final boolean isSdkAtLeast24;
  /**
   * The static block sets all three drawer feature flags to true on every device.
   */
  public static final boolean supportsDrawerTabs;
  public static final boolean supportsDrawerFolders2;
  public static final boolean supportsDrawerFolders;
  /**
   * Computed by lowercasing Build.TYPE. "userdebug" gives true because it contains "debug", "eng"
   * matches exactly, and "user" gives false.
   */
  public static final boolean isDebugBuild;
  /**
   * descendantMatrix, invertedMatrix and tempPoint are scratch storage that mapPointToAncestor and
   * mapPointToDescendant overwrite on every call, so their contents mean nothing between calls.
   */
  public static final Matrix descendantMatrix = new Matrix();
  public static final Matrix invertedMatrix = new Matrix();
  public static final float[] tempPoint = new float[2];
  /**
   * With the unbounded LinkedBlockingQueue, ThreadPoolExecutor only starts threads beyond the core
   * size when the queue refuses a task, and this queue never refuses one. The pool therefore stays
   * at corePoolSize, and further tasks wait in the queue.
   */
  public static final ThreadPoolExecutor backgroundExecutor;
  public static final MainThreadHandler sharedResourceCache = new MainThreadHandler();
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * getTextHeight takes its Paint from here, so each thread measures with its own Paint and never
   * shares one.
   */
  public static final PaintThreadLocal paintThreadLocal = new PaintThreadLocal((byte) 0);

  /**
   * getLauncherActivities publishes its unmodifiable result here. Once the field is set, later
   * calls return it without querying the package manager again. The field is volatile so that
   * other threads see the published list.
   */
  public static volatile List cachedLauncherActivities;
  /**
   * getLauncherActivities caches the deduplicated package names from its icon-pack intent queries
   * here, so the first pass of queries runs only while this field is null.
   */
  public static volatile List cachedIconPackPackages;

  static {
    int sdk = Build.VERSION.SDK_INT;
    isSdkAtLeast35 = sdk >= 35;
    isSdkAtLeast34 = sdk >= 34;
    isSdkAtLeast33 = sdk >= 33;
    isSdkAtLeast31 = sdk >= 31;
    isSdkAtLeast30 = sdk >= 30;
    isSdkAtLeast29 = sdk >= 29;
    isSdkAtLeast28 = sdk >= 28;
    isSdkAtLeast27 = sdk >= 27;
    isSdkAtLeast26 = sdk >= 26;
    isSdkAtLeast25 = sdk >= 25;
    isSdkAtLeast24 = sdk >= 24;
    supportsDrawerTabs = true;
    supportsDrawerFolders = true;
    supportsDrawerFolders2 = true;
    String buildType = Build.TYPE;
    isDebugBuild = buildType.toLowerCase(Locale.ROOT).contains("debug")
        || buildType.toLowerCase(Locale.ROOT).equals("eng");
    Pattern ws = Pattern.compile("^[\\s|\\p{javaSpaceChar}]*(.*)[\\s|\\p{javaSpaceChar}]*$");
    int coreCount = Runtime.getRuntime().availableProcessors();
    // The sizes follow the processor count. With 4 cores the pool has 5 core threads and a maximum
    // of 9, and idle threads beyond the core count end after 1 second.
    int corePoolSize = coreCount + 1;
    int maxPoolSize = coreCount * 2 + 1;
    long keepAliveTime = 1L;
    TimeUnit timeUnit = TimeUnit.SECONDS;
    LinkedBlockingQueue queue = new LinkedBlockingQueue<>();
    backgroundExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, queue);
  }

  /**
   * Below API 24 the method always returns true. From API 24 it calls isSetWallpaperAllowed by
   * reflection, looking it up with getDeclaredMethod on the manager's runtime class, so the method
   * must be declared on that exact class. Any exception, such as a missing method, a failed
   * invocation or a null manager, also gives true, so only an explicit false from the platform
   * blocks setting a wallpaper.
   */
  public static boolean isWallpaperSetAllowed(Context context) {
    if (!isSdkAtLeast24) {
      return true;
    }
    try {
      WallpaperManager wallpaperManager = context.getSystemService(WallpaperManager.class);
      Method method = wallpaperManager.getClass().getDeclaredMethod("isSetWallpaperAllowed");
      return (Boolean) method.invoke(wallpaperManager);
    } catch (Exception e) {
      return true;
    }
  }

  /**
   * Reads the "drawer_tabs" JSON. A missing or empty string, a parse failure (logged and reported)
   * and a null or empty parse result each give a new empty list. Otherwise the method drops the
   * entries that FolderFilterPredicate matches, sorts the rest with FolderOrderComparator, and
   * repairs each tab so that callers can rely on non-null contents, a mask and non-null item
   * titles.
   */
  public static List loadDrawerTabs() {
    HashSet prefs = App.initCallbacks;
    String json = PrefsProvider.getInstance().preferences.getString("drawer_tabs", "");
    if (TextUtils.isEmpty(json)) {
      return new ArrayList();
    }
    List result;
    try {
      // The type from Utilities$3 tells the codec what element type to build.
      result = (List) createJsonCodec().fromJson(json, new Utilities$3().getType());
    } catch (Exception e) {
      Log.e("Launcher.Utilities", "Error loading drawer tabs", e);
      ErrorReporter.getInstance().report(e);
      return new ArrayList();
    }
    if (result == null || result.isEmpty()) {
      return new ArrayList();
    }
    result.removeIf(new FolderFilterPredicate((byte) 4));
    Collections.sort(result, new FolderOrderComparator((byte) 4));
    Iterator tabIterator = result.iterator();
    while (tabIterator.hasNext()) {
      // Every element is cast to DrawerFolderInfo, so the codec's output must hold only that type.
      FolderInfo tab = (DrawerFolderInfo) tabIterator.next();
      if (tab.contents == null) {
        tab.contents = new ArrayList();
      }
      if (tab.maskInfo == null) {
        tab.maskInfo = new FolderMaskInfo(tab);
      }
      Iterator itemIterator = tab.contents.iterator();
      while (itemIterator.hasNext()) {
        // Null items are skipped but remain in the list.
        ShortcutInfo item = (ShortcutInfo) itemIterator.next();
        if (item != null) {
          if (item.title == null) {
            item.title = "";
          }
          // A missing intent is rebuilt from the stored flattened component name, such as
          // "com.example/.Main". If the string does not parse, unflattenFromString returns null
          // and the item is left without an intent.
          if (item.intent == null) {
            String cn = item.componentName;
            if (cn != null) {
              ComponentName name = ComponentName.unflattenFromString(cn);
              if (name != null) {
                item.intent = AppInfo.makeLaunchIntent(name);
              }
            }
          }
        }
      }
    }
    return result;
  }

  /**
   * Compression is lossless in both branches: WEBP_LOSSLESS from API 30 and PNG below it. The
   * width*height buffer size is only the stream's starting capacity; a 96x96 bitmap starts at 9216
   * bytes and the stream grows if it needs more.
   */
  public static byte[] compressBitmap(Bitmap bitmap) {
    Bitmap.CompressFormat format;
    if (isSdkAtLeast30) {
      format = Bitmap.CompressFormat.WEBP_LOSSLESS;
    } else {
      format = Bitmap.CompressFormat.PNG;
    }
    int size = bitmap.getWidth() * bitmap.getHeight();
    ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
    try {
      bitmap.compress(format, 100, baos);
      baos.flush();
      baos.close();
      return baos.toByteArray();
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * The inner min caps the value at max and the outer max raises it to min, so clampFloat(5, 0, 3)
   * is 3. If min is greater than max, min wins.
   */
  public static float clampFloat(float value, float min, float max) {
    return Math.max(min, Math.min(value, max));
  }

  /**
   * Stores the list under "drawer_folders" with a synchronous commit. Errors are logged and
   * reported but not rethrown, so the caller cannot tell whether the save succeeded.
   */
  public static void saveDrawerFolders(List folders) {
    try {
      String json = createJsonCodec().toJson(folders);
      HashSet prefs = App.initCallbacks;
      SharedPreferences.Editor editor = PrefsProvider.getInstance().preferences.edit();
      editor.putString("drawer_folders", json);
      editor.commit();
    } catch (Exception e) {
      Log.e("Launcher.Utilities", "Error saving drawer folders", e);
      ErrorReporter.getInstance().report(e);
    }
  }

  /**
   * Converts coords in place from the descendant's space to the ancestor's. For each view from the
   * descendant up to the ancestor, it subtracts the scroll, applies the view's transform matrix
   * and adds the view's left and top; the ancestor's own transform is not applied. It returns the
   * product of the scaleX values along the way, and scaleY is not tracked. Example: a descendant
   * at left 10, top 20 directly under the ancestor, with no transform, maps (5, 5) to (15, 25) and
   * returns 1.
   */
  public static float mapPointToAncestor(View descendant, View ancestor, int[] coords, boolean includeOwnScroll) {
    float pointerX = coords[0];
    tempPoint[0] = pointerX;
    float pointerY = coords[1];
    tempPoint[1] = pointerY;
    float scaleX = 1.0f;
    View current = descendant;
    while (current != ancestor && current != null) {
      // The starting view's own scroll is only applied when requested
      if (current != descendant || includeOwnScroll) {
        float scrollX = (float) current.getScrollX();
        tempPoint[0] -= scrollX;
        float scrollY = (float) current.getScrollY();
        tempPoint[1] -= scrollY;
      }
      // getMatrix works in coordinates relative to the view's own left and top, so it is applied
      // after the scroll is removed and before the position offset is added, which is the order in
      // which a parent draws a child.
      current.getMatrix().mapPoints(tempPoint);
      float left = (float) current.getLeft();
      tempPoint[0] += left;
      float top = (float) current.getTop();
      tempPoint[1] += top;
      scaleX *= current.getScaleX();
      try {
        // At the root, the parent is a non-View ViewParent, so the cast fails and the walk stops
        // there. This lets an ancestor that is not on the chain end the loop instead of throwing.
        current = (View) current.getParent();
      } catch (ClassCastException ignored) {
        current = null;
      }
    }
    int resultX = Math.round(tempPoint[0]);
    coords[0] = resultX;
    int resultY = Math.round(tempPoint[1]);
    coords[1] = resultY;
    return scaleX;
  }

  /**
   * Follows the same steps as loadDrawerTabs on the "drawer_folders" key, except that it does not
   * sort. Folders keep their stored order after filtering.
   */
  public static List loadDrawerFolders() {
    HashSet prefs = App.initCallbacks;
    String json = PrefsProvider.getInstance().preferences.getString("drawer_folders", "");
    if (TextUtils.isEmpty(json)) {
      return new ArrayList();
    }
    List result;
    try {
      result = (List) createJsonCodec().fromJson(json, new Utilities$2().getType());
    } catch (Exception e) {
      Log.e("Launcher.Utilities", "Error loading drawer folders", e);
      ErrorReporter.getInstance().report(e);
      return new ArrayList();
    }
    if (result == null || result.isEmpty()) {
      return new ArrayList();
    }
    result.removeIf(new FolderFilterPredicate((byte) 4));
    Iterator folderIterator = result.iterator();
    while (folderIterator.hasNext()) {
      FolderInfo folder = (DrawerFolderInfo) folderIterator.next();
      if (folder.contents == null) {
        folder.contents = new ArrayList();
      }
      if (folder.maskInfo == null) {
        folder.maskInfo = new FolderMaskInfo(folder);
      }
      Iterator itemIterator = folder.contents.iterator();
      while (itemIterator.hasNext()) {
        ShortcutInfo item = (ShortcutInfo) itemIterator.next();
        if (item != null) {
          if (item.title == null) {
            item.title = "";
          }
          if (item.intent == null) {
            String cn = item.componentName;
            if (cn != null) {
              ComponentName name = ComponentName.unflattenFromString(cn);
              if (name != null) {
                item.intent = AppInfo.makeLaunchIntent(name);
              }
            }
          }
        }
      }
    }
    return result;
  }

  public static int getHotseatPageCount() {
    HashSet prefs = App.initCallbacks;
    SharedPreferences sp = PrefsProvider.getInstance().preferences;
    // With no stored value there is one hotseat page.
    return sp.getInt("pref_hotseat_pages", 1);
  }

  /**
   * Each value is joined with its toString and no quoting, so values must already be SQL literals,
   * such as numeric ids. For column "_id" and values [3, 7] the result is "_id IN (3, 7)"; an
   * empty collection gives "_id IN ()".
   */
  public static String buildInClause(String column, AbstractCollection values) {
    Locale locale = Locale.ENGLISH;
    String joined = TextUtils.join(", ", values);
    return column + " IN (" + joined + ")";
  }

  /**
   * Reads the "sys.boot_completed" system property through the hidden SystemProperties class by
   * reflection. An empty value or any reflection failure counts as "1", so only a non-empty value
   * other than "1", such as "0", returns false.
   */
  public static boolean isBootCompleted() {
    String value;
    try {
      Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
      Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
      value = (String) getMethod.invoke(null, "sys.boot_completed");
      value = TextUtils.isEmpty(value) ? "1" : value;
    } catch (Exception e) {
      value = "1";
    }
    return "1".equals(value);
  }

  public static boolean isRtlLayout(Resources resources) {
    Configuration config = resources.getConfiguration();
    int layoutDirection = config.getLayoutDirection();
    return layoutDirection == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * Moves the center to the origin, scales each edge, then moves the center back. Adding 0.5
   * before the int cast rounds the non-negative edges, but negative edges are truncated toward
   * zero. Example: (0,0,100,50) at scale 2 has center (50,25), becomes (-50,-25,50,25), scales to
   * (-99,-49,100,50), and ends as (-49,-24,150,75).
   */
  public static void scaleRectAroundCenter(Rect rect, float scale) {
    if (scale != 1.0f) {
      int centerX = rect.centerX();
      int centerY = rect.centerY();
      rect.offset(-centerX, -centerY);
      if (scale != 1.0f) {
        float left = (float) rect.left * scale + 0.5f;
        rect.left = (int) left;
        float top = (float) rect.top * scale + 0.5f;
        rect.top = (int) top;
        float right = (float) rect.right * scale + 0.5f;
        rect.right = (int) right;
        float bottom = (float) rect.bottom * scale + 0.5f;
        rect.bottom = (int) bottom;
      }
      rect.offset(centerX, centerY);
    }
  }

  /**
   * Sets the text size on this thread's shared Paint, so the size stays on that Paint after the
   * call. The full extent from top to bottom is rounded up; a span of 23.4 px returns 24.
   */
  public static int getTextHeight(float textSize) {
    Paint paint = (Paint) paintThreadLocal.get();
    paint.setTextSize(textSize);
    Paint.FontMetrics metrics = paint.getFontMetrics();
    float height = metrics.bottom - metrics.top;
    return (int) Math.ceil(height);
  }

  /**
   * Builds a HOME intent for this app's own package and wraps it in a one-shot, immutable
   * PendingIntent that replaces any earlier one with request code 42. The alarm fires 50 ms later
   * on the elapsed-realtime clock. The alarm must be set before resetAndKillProcess runs, because
   * that call ends this process; the system then keeps the alarm and relaunches the home activity.
   */
  public static void restartLauncher(Context context) {
    String action = "android.intent.action.MAIN";
    String category = "android.intent.category.HOME";
    Intent intent = new Intent(action)
        .addCategory(category)
        .setPackage(context.getPackageName())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    int requestCode = 42;
    int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, flags);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
    long triggerTime = SystemClock.elapsedRealtime() + 50L;
    alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerTime, pi);
    resetAndKillProcess();
  }

  /**
   * A null list is saved as an empty list. Like saveDrawerFolders, it commits synchronously and
   * only logs and reports failures.
   */
  public static void saveDrawerTabs(List tabs) {
    try {
      List data = tabs;
      if (tabs == null) {
        data = new ArrayList();
      }
      String json = createJsonCodec().toJson(data);
      HashSet prefs = App.initCallbacks;
      SharedPreferences.Editor editor = PrefsProvider.getInstance().preferences.edit();
      editor.putString("drawer_tabs", json);
      editor.commit();
    } catch (Exception e) {
      Log.e("Launcher.Utilities", "Error saving drawer tabs", e);
      ErrorReporter.getInstance().report(e);
    }
  }

  /**
   * Only the direct cause is checked. A RuntimeException that wraps a DeadObjectException gives
   * true, but a bare DeadObjectException gives false because its own cause is null.
   */
  public static boolean isFatalBinderException(Exception e) {
    return e.getCause() instanceof TransactionTooLargeException
        || e.getCause() instanceof DeadObjectException;
  }

  /**
   * The package is chosen in this order: a null intent uses this app's package, an explicit
   * component uses that component's package, and any other intent resolves to its default
   * activity's package. The method returns true when the app carries FLAG_SYSTEM or
   * FLAG_UPDATED_SYSTEM_APP, and false when the package is not found.
   */
  public static boolean isSystemAppIntent(Context context, Intent intent) {
    PackageManager pm = context.getPackageManager();
    String packageName;
    if (intent != null) {
      ComponentName componentName = intent.getComponent();
      if (componentName == null) {
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
          packageName = resolveInfo.activityInfo.packageName;
        } else {
          packageName = null;
        }
      } else {
        packageName = componentName.getPackageName();
      }
    } else {
      packageName = context.getPackageName();
    }
    try {
      ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
      int systemMask = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
      if ((appInfo.flags & systemMask) != 0) {
        return true;
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    return false;
  }

  /**
   * Any package for which the manager returns ApplicationInfo counts as installed.
   * NameNotFoundException is the only exception turned into false.
   */
  public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
    try {
      packageManager.getApplicationInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Uses the same clamping order as clampFloat; clampInt(-4, 0, 10) is 0.
   */
  public static int clampInt(int value, int min, int max) {
    return Math.max(min, Math.min(value, max));
  }

  /**
   * Trims using Character.isWhitespace, which is false for no-break spaces such as U+00A0, so
   * those characters remain, while tabs and newlines are removed. "  a b \n" becomes "a b". An
   * all-whitespace input gives "", because the end scan stops at the start index. A null input
   * returns null.
   */
  public static String trimWhitespace(CharSequence input) {
    if (input == null) {
      return null;
    }
    int inputLength = input.length();
    int startIndex = 0;
    while (startIndex < inputLength && Character.isWhitespace(input.charAt(startIndex))) {
      startIndex++;
    }
    int endIndex = inputLength;
    while (endIndex > startIndex && Character.isWhitespace(input.charAt(endIndex - 1))) {
      endIndex--;
    }
    return input.subSequence(startIndex, endIndex).toString();
  }

  /**
   * maxScale is the smaller scale capped at 1. Each side of an axis is inset by half of how far
   * that axis' scale exceeds maxScale. Example: a 100x100 rect with scaleX 0.8 and scaleY 0.5
   * gives maxScale 0.5, insets left and right by 15 (width 70), leaves the height unchanged and
   * returns 0.5. When both scales are at least 1, the rect is untouched and 1 is returned.
   */
  public static float clipRectToScale(Rect rect, float scaleX, float scaleY) {
    float maxScale = Math.min(Math.min(scaleX, scaleY), 1.0f);
    if (maxScale < 1.0f) {
      float widthFactor = (scaleX - maxScale) * (float) rect.width() * 0.5f;
      rect.left += (int) widthFactor;
      rect.right -= (int) widthFactor;
      float heightFactor = (scaleY - maxScale) * (float) rect.height() * 0.5f;
      rect.top += (int) heightFactor;
      rect.bottom -= (int) heightFactor;
    }
    return maxScale;
  }

  /**
   * Starts from the activity list that LauncherAppsCompat returns for a null package and the
   * current user, and drops the entries whose package equals the hard-coded package name. The name
   * is compared as a literal string.
   */
  public static ArrayList getActivitiesExcludingSelf(Context context) {
    LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
    ArrayList filtered = new ArrayList();
    UserHandle myUser = Process.myUserHandle();
    List list = launcherAppsCompat.getActivityList(null, myUser);
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      LauncherActivityInfo activity = (android.content.pm.LauncherActivityInfo) iterator.next();
      String pkg = activity.getComponentName().getPackageName();
      if (!"projekt.launcher".equals(pkg)) {
        filtered.add(activity);
      }
    }
    return filtered;
  }

  /**
   * Compares values without subtracting them, so extremes cannot overflow;
   * compareLongs(Long.MIN_VALUE, 1) is -1.
   */
  public static int compareLongs(long a, long b) {
    if (a < b) {
      return -1;
    }
    return a == b ? 0 : 1;
  }

  /**
   * A null argument does nothing. An IOException is swallowed, but unchecked exceptions from close
   * still propagate.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Returns the first receiver for the action whose app has FLAG_SYSTEM, as a pair of package name
   * and that app's Resources, following the order the package manager returns. If the resources
   * cannot be loaded, the scan continues with the next receiver. If no system receiver qualifies,
   * the method returns null.
   */
  public static Pair findSystemReceiverResources(PackageManager pm, String action) {
    Intent intent = new Intent(action);
    int flags = 0;
    List receivers = pm.queryBroadcastReceivers(intent, flags);
    Iterator iterator = receivers.iterator();
    while (iterator.hasNext()) {
      ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
      if (resolveInfo.activityInfo != null
          && (resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
        String packageName = resolveInfo.activityInfo.packageName;
        try {
          Resources resources = pm.getResourcesForApplication(packageName);
          return Pair.create(packageName, resources);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
      }
    }
    return null;
  }

  /**
   * Builds the transform from the descendant's space to the ancestor's, then maps coords in place
   * through its inverse, so the point moves from ancestor space down to descendant space. Unlike
   * mapPointToAncestor, this method also applies the ancestor's scroll. No cast failure is caught
   * here, so the ancestor must be on the descendant's parent chain. Example: a descendant at left
   * 10, top 20 under an unscrolled ancestor maps (15, 25) to (5, 5).
   */
  public static void mapPointToDescendant(View descendant, View ancestor, int[] coords) {
    Matrix matrix = descendantMatrix;
    matrix.reset();
    View current = descendant;
    while (current != ancestor) {
      matrix.postTranslate(-current.getScrollX(), -current.getScrollY());
      matrix.postConcat(current.getMatrix());
      matrix.postTranslate(current.getLeft(), current.getTop());
      current = (View) current.getParent();
    }
    matrix.postTranslate(-current.getScrollX(), -current.getScrollY());
    matrix.invert(invertedMatrix);
    tempPoint[0] = (float) coords[0];
    tempPoint[1] = (float) coords[1];
    invertedMatrix.mapPoints(tempPoint);
    int x = Math.round(tempPoint[0]);
    coords[0] = x;
    int y = Math.round(tempPoint[1]);
    coords[1] = y;
  }

  /**
   * A zero-width source range would divide by zero, so a zero-width source or result range returns
   * resultA at once. The ratio is the distance from sourceA over the length of the range and is
   * not clamped: with source 0..100, a value of 25 gives 0.25, a value of -25 also gives 0.25, and
   * a value of 150 gives 1.5. The interpolated ratio then goes to DeviceAdminState.interpolate
   * together with both result bounds.
   */
  public static float interpolateValue(float value, float sourceA, float sourceB, float resultA, float resultB,
      Interpolator interpolator) {
    if (sourceA == sourceB || resultA == resultB) {
      return resultA;
    }
    float total = Math.abs(sourceB - sourceA);
    float progress = Math.abs(value - sourceA);
    float ratio = progress / total;
    float interpolated = interpolator.getInterpolation(ratio);
    return DeviceAdminState.interpolate(resultB, resultA, interpolated, resultA);
  }

  /**
   * The flag is written with commit instead of apply so that it reaches storage before killProcess
   * ends this process.
   */
  public static void resetAndKillProcess() {
    HashSet prefs = App.initCallbacks;
    SharedPreferences sp = PrefsProvider.getInstance().preferences;
    sp.edit().putBoolean("reset_after_restart", true).commit();
    int pid = Process.myPid();
    Process.killProcess(pid);
  }

  /**
   * A device counts as locked when the keyguard restricts input, and also when the screen is not
   * interactive even if no keyguard is shown.
   */
  public static boolean isDeviceLocked(Context context) {
    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
    if (keyguardManager.inKeyguardRestrictedInputMode()) {
      return true;
    }
    PowerManager powerManager = (PowerManager) context.getSystemService("power");
    return !powerManager.isInteractive();
  }

  /**
   * Uses a two-level cache. On the first call, the method queries the first 7 entries of
   * IconsHandler.iconPackIntents, so that array must hold at least 7 entries; it then collects
   * unique package names in first-seen order. It then queries each package for MAIN/LAUNCHER
   * activities. A failed query for an action or a package is logged and skipped, so the result can
   * be partial. Both caches are unmodifiable lists checked without locking.
   */
  public static List getLauncherActivities(Context context) {
    List cached = cachedLauncherActivities;
    if (cached != null) {
      return cached;
    }
    List resultList = new ArrayList();
    List packageNames = cachedIconPackPackages;
    if (packageNames == null) {
      List queryResults = new ArrayList();
      PackageManager pm = context.getPackageManager();
      String[] actions = IconsHandler.iconPackIntents;
      for (int i = 0; i < 7; i++) {
        String action = actions[i];
        try {
          Intent intent = new Intent(action);
          int flags = 0;
          List matches = pm.queryIntentActivities(intent, flags);
          queryResults.addAll(matches);
        } catch (Exception e) {
          Log.e("Launcher.Utilities", "Failed to query icon pack intent " + action, e);
        }
      }
      List uniquePackages = new ArrayList();
      Iterator resultIterator = queryResults.iterator();
      while (resultIterator.hasNext()) {
        ResolveInfo info = (ResolveInfo) resultIterator.next();
        String packageName;
        // List.contains keeps the first occurrence of each package and preserves query order.
        if (info.activityInfo != null && !uniquePackages.contains(packageName = info.activityInfo.packageName)) {
          uniquePackages.add(info.activityInfo.packageName);
        }
      }
      packageNames = Collections.unmodifiableList(uniquePackages);
      cachedIconPackPackages = packageNames;
    }
    PackageManager pm = context.getPackageManager();
    Iterator packageIterator = packageNames.iterator();
    while (packageIterator.hasNext()) {
      String pkg = (String) packageIterator.next();
      Intent intent = new Intent("android.intent.action.MAIN")
          .addCategory("android.intent.category.LAUNCHER")
          .setPackage(pkg);
      try {
        int flags = 0;
        List activities = pm.queryIntentActivities(intent, flags);
        resultList.addAll(activities);
      } catch (Exception e) {
        Log.e("Launcher.Utilities", "Failed to query launcher activities for " + pkg, e);
      }
    }
    List unmodifiable = Collections.unmodifiableList(resultList);
    cachedLauncherActivities = unmodifiable;
    return unmodifiable;
  }

  /**
   * The valid ids are -1 plus every tab's tabId. Any folder pointing to another id is reset to -1,
   * and the folders are saved only if a folder changed. Example: with tabs 1 and 2, a folder with
   * tab 5 becomes -1 and a folder with tab 2 is kept.
   */
  public static void resetInvalidDrawerTabIds() {
    Collection validIds = new HashSet();
    validIds.add(-1);
    Iterator tabIterator = loadDrawerTabs().iterator();
    while (tabIterator.hasNext()) {
      DrawerFolderInfo tab = (DrawerFolderInfo) tabIterator.next();
      validIds.add(tab.tabId);
    }
    List folders = loadDrawerFolders();
    boolean modified = false;
    Iterator folderIterator = folders.iterator();
    while (folderIterator.hasNext()) {
      DrawerFolderInfo folder = (DrawerFolderInfo) folderIterator.next();
      if (!validIds.contains(folder.tabIdForFolder)) {
        folder.tabIdForFolder = -1;
        modified = true;
      }
    }
    if (modified) {
      saveDrawerFolders(folders);
    }
  }

  /**
   * Coordinates are relative to the view. The bounds are widened by touchSlop on every side, with
   * the left and top edges inclusive and the right and bottom edges exclusive. For a width of 100
   * and a slop of 8, x is accepted from -8 up to but not including 108.
   */
  public static boolean isPointInsideView(View view, float x, float y, float touchSlop) {
    float negativeSlop = -touchSlop;
    return x >= negativeSlop && y >= negativeSlop
        && x < view.getWidth() + touchSlop && y < view.getHeight() + touchSlop;
  }

  /**
   * Blur is off when the preference is disabled or a live wallpaper is set, which getWallpaperInfo
   * shows by returning non-null. Otherwise blur is on unless the launcherState of the activity
   * held by ThemeManager reports isActive(). A missing manager, activity or state leaves blur on.
   */
  public static boolean shouldBlurDrawerBackground(Context context) {
    HashSet prefs = App.initCallbacks;
    SharedPreferences sp = PrefsProvider.getInstance().preferences;
    boolean blurEnabled = sp.getBoolean("pages_enable_drawer_blur", false);
    WallpaperManager wm = WallpaperManager.getInstance(context);
    boolean hasLiveWallpaper = wm.getWallpaperInfo() != null;
    if (!blurEnabled || hasLiveWallpaper) {
      return false;
    }
    ThemeManager themeManager = ThemeManager.getInstance();
    boolean isClockActive = false;
    if (themeManager != null) {
      BaseLauncherActivity launcherActivity = themeManager.activity;
      if (launcherActivity != null) {
        WallpaperComponentInfo wallpaperInfo = launcherActivity.launcherState;
        if (wallpaperInfo != null) {
          isClockActive = wallpaperInfo.isActive();
        }
      }
    }
    return !isClockActive;
  }

  /**
   * Multiplies dp by the display density and rounds. At density 2.625, 16 dp gives 42 px and 10 dp
   * gives 26.25, which rounds to 26.
   */
  public static int dpToPixels(float dp, DisplayMetrics metrics) {
    float applied = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    return Math.round(applied);
  }

  /**
   * Returns the activities matching the fixed theme action, or an empty list if the query throws.
   */
  public static List querySubstratumPacks(Context context) {
    PackageManager pm = context.getPackageManager();
    try {
      Intent intent = new Intent("projekt.substratum.THEME");
      int flags = 0;
      return pm.queryIntentActivities(intent, flags);
    } catch (Exception e) {
      Log.e("Launcher.Utilities", "Failed to query substratum packs", e);
      return Collections.emptyList();
    }
  }

  /**
   * This private preferences file is separate from the PrefsProvider preferences that the other
   * methods read.
   */
  public static SharedPreferences getDevicePrefs(Context context) {
    String prefsName = "projekt.launcher.device.prefs";
    int mode = Context.MODE_PRIVATE;
    return context.getSharedPreferences(prefsName, mode);
  }

  /**
   * Each call builds a new engine, registers the DrawerFolderInfo converter and both CharSequence
   * adapters, and only then calls newBuilder. The load and save methods in this class all use the
   * codec built here.
   */
  public static JsonCodec createJsonCodec() {
    JsonEngine engine = new JsonEngine();
    engine.registerAdapter(DrawerFolderInfo.class, new DrawerFolderConverter(0));
    engine.registerAdapter(CharSequence.class, new CharSequenceConverter());
    engine.registerAdapter(CharSequence.class,
        (JsonAdapterFactory) JsonAdapterFunctions::serializeCharSequence);
    return engine.newBuilder();
  }

  public static float getAnimationSpeed() {
    HashSet prefs = App.initCallbacks;
    SharedPreferences sp = PrefsProvider.getInstance().preferences;
    String speed = sp.getString("pref_animation_speed", "default");
    String defaultValue = "default";
    String slowValue = "slow";
    String fastValue = "fast";
    if (speed != null) {
      int hash = speed.hashCode();
      final int defaultHash = 1544803905;
      final int slowHash = 3533313;
      final int fastHash = 3135580;
      // Each case also checks equals, so a hash match alone cannot choose a speed. fast gives 0.5,
      // default gives 1.0 and slow gives 2.0, so a slower setting gives a larger multiplier.
      switch (hash) {
        case fastHash:
          if (speed.equals(fastValue)) {
            return 0.5f;
          }
          break;
        case defaultHash:
          if (speed.equals(defaultValue)) {
            return 1.0f;
          }
          break;
        case slowHash:
          if (speed.equals(slowValue)) {
            return 2.0f;
          }
          break;
      }
    }
    // Unknown values are dropped so the default applies next time
    SharedPreferences.Editor editor = sp.edit();
    editor.remove("pref_animation_speed");
    editor.commit();
    return 1.0f;
  }

  /**
   * Returns true only for an explicit MAIN intent whose sole category is LAUNCHER, with no data
   * and no extras. A null or empty extras bundle both pass. Intent flags are not checked, so
   * adding FLAG_ACTIVITY_NEW_TASK does not change the result.
   */
  public static boolean isPlainLauncherIntent(Intent intent) {
    String action = "android.intent.action.MAIN";
    String category = "android.intent.category.LAUNCHER";
    if (intent == null
        || !action.equals(intent.getAction())
        || intent.getComponent() == null
        || intent.getCategories() == null
        || intent.getCategories().size() != 1
        || !intent.hasCategory(category)
        || !TextUtils.isEmpty(intent.getDataString())) {
      return false;
    }
    BaseBundle extras = intent.getExtras();
    return extras == null || extras.keySet().isEmpty();
  }

  // Names other callers use for the flags and loaders above.
  public static final boolean FEATURE_ENABLED = supportsDrawerFolders;
  /** config_navBarNeedsScrim exists from API 29. */
  public static final boolean navScrimSupported = isSdkAtLeast29;
  /** From API 33 the wallpaper file cannot be read with the storage permission. */
  public static final boolean storageAccessRestricted = isSdkAtLeast33;
  /** From API 27 reading the wallpaper needs the storage permission. */
  public static final boolean storagePermissionRequired = isSdkAtLeast27;

  /**
   * Each call parses the stored folders again. Changes to the returned list persist only if it is
   * passed to saveDrawerFolders.
   */
  public static List<DrawerFolderInfo> getPinnedItems() {
    return loadDrawerFolders();
  }

  /**
   * Returns the same freshly loaded list that getPinnedItems returns.
   */
  public static List getDrawerFolderList() {
    return loadDrawerFolders();
  }
}
