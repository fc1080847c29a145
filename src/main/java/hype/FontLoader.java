/*
 * Handles a launcher's custom fonts and provides shared helpers: argument and index checks,
 * coroutine resume and dispatch, and small factories for handlers, channels, databases and emoji
 * font requests. Fonts pass through two steps. An install method copies a stream into a scratch
 * file, validates it, moves it into the app files directory and clears the matching cached
 * typeface. A load method then reads that file on demand, falls back to a system family, caches
 * the result and hands it to a listener. The cached typefaces are static and shared, and the load
 * methods synchronize on the class. An instance holds the state for one font provider fetch, which
 * fetchFonts runs and finish ends.
 */
package hype;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import projekt.launcher.App;
import projekt.launcher.R;

public abstract class FontLoader {

  public static final SentinelState undefinedMarker = new SentinelState("UNDEFINED");
  public static final SentinelState reusableClaimedMarker = new SentinelState("REUSABLE_CLAIMED");
  public static final SentinelState noOwnerMarker = new SentinelState("NO_OWNER");

  /**
   * Typeface cache shared by all callers. The load methods below fill primaryTypeface,
   * secondaryTypeface, secondaryMediumTypeface and smartspaceTypeface on first use and return them
   * afterwards. The install methods null them so the next load reads the new file.
   */
  public static Typeface customTypeface;
  public static Typeface smartspaceTypeface;
  public static Typeface primaryTypeface;
  public static Typeface secondaryTypeface;
  public static Typeface secondaryMediumTypeface;

  public static int fontStyleFlag;
  public static boolean fontsLoaded;

  /**
   * Monitor that finish takes before clearing the listener field.
   */
  public static final Object lock = new Object();

  // The emoji font loader's state: its context, the font request and the listener to tell.
  public Context kind;
  public android.provider.FontRequest request;
  public Conversions PROTO_MAP;

  /** Asks the font provider for the requested font; a failed query throws. */
  public FontInfo fetchFonts() {
    try {
      // Passing null as the cancellation signal means this query can't be cancelled once started.
      android.provider.FontsContract.FontFamilyResult result = android.provider.FontsContract.fetchFonts(kind, null, request);
      // 0 is the FontsContract success status; any other code becomes a RuntimeException carrying
      // that code.
      if (result.getStatusCode() != 0) {
        throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
      }
      android.provider.FontsContract.FontInfo[] fonts = result.getFonts();
      if (fonts == null || fonts.length == 0) {
        throw new RuntimeException("fetchFonts failed (empty result)");
      }
      // Only the first font of the family is used; its URI and per-font result code are copied
      // out.
      return new FontInfo(fonts[0].getUri(), fonts[0].getResultCode());
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      // A provider missing from the package manager is rethrown unchecked, so every failure here
      // reaches callers as a RuntimeException.
      throw new RuntimeException("provider not found", e);
    }
  }

  /** Ends the load: the listener is dropped, so it is told at most once. */
  public void finish() {
    synchronized (lock) {
      PROTO_MAP = null;
    }
  }

  public static File primaryFontFile(Context context) {
    return new File(context.getFilesDir(), "primary_font.ttf");
  }

  public static File secondaryFontFile(Context context) {
    return new File(context.getFilesDir(), "secondary_font.ttf");
  }

  public static File smartspaceFontFile(Context context) {
    return new File(context.getFilesDir(), "smartspace_font.ttf");
  }

  /**
   * Checks content, not the name: the file must exist and FontTable.parse must yield a font. An
   * IOException while opening or reading counts as invalid, and try-with-resources closes the
   * stream either way.
   */
  public static boolean isValidFontFile(File file) {
    if (file.exists()) {
      try (FileInputStream input = new FileInputStream(file)) {
        FontTable ids = FontTable.parse(input);
        if (ids.getFont() != null) {
          return true;
        }
      } catch (IOException ignore) {
      }
    }

    return false;
  }

  /**
   * Returns the cached typeface at once if there is one. Otherwise it builds the typeface under
   * the class monitor, which all four loaders share, so concurrent callers never create two. The
   * listener is called synchronously on the caller's thread in both paths.
   */
  public static final synchronized void loadPrimaryTypeface(
      Context context, ResultListener resultListener) {
    if (primaryTypeface != null) {
      resultListener.onLoaded(primaryTypeface);
    } else {
      HashSet fontCache = App.initCallbacks;
      LauncherPreferences prefs = PrefsProvider.get();
      int fontStyleMode = prefs.getTextStyle();
      // Text style modes 2 and 3 pick style 3 (Typeface.BOLD_ITALIC). Every other mode, including
      // 0 and 1, picks style 1 (Typeface.BOLD), so this fallback is never regular weight.
      boolean isBold = fontStyleMode == 2 || fontStyleMode == 3;
      if (!primaryFontFile(context).exists()) {
        primaryTypeface = Typeface.create(Typeface.SANS_SERIF, isBold ? 3 : 1);
      } else {
        try {
          primaryTypeface = Typeface.createFromFile(primaryFontFile(context));
        } catch (Exception ignore) {
          // An exception from createFromFile is swallowed and the sans-serif fallback is cached
          // instead. A damaged file is not retried until installCustomFont clears the cache.
          primaryTypeface = Typeface.create(Typeface.SANS_SERIF, isBold ? 3 : 1);
        }
      }
      resultListener.onLoaded(primaryTypeface);
    }
  }

  /**
   * Same caching and locking as loadPrimaryTypeface. It reads the same secondary file as
   * loadSecondaryTypeface; only the fallback family differs.
   */
  public static final synchronized void loadSecondaryMediumTypeface(
      Context context, ResultListener resultListener) {
    if (secondaryMediumTypeface != null) {
      resultListener.onLoaded(secondaryMediumTypeface);
    } else {
      HashSet fontCache = App.initCallbacks;
      LauncherPreferences prefs = PrefsProvider.get();
      int fontStyleMode = prefs.getTextStyle();
      // Mode values combine: 1 is bold, 2 italic, 3 both, and they map to Typeface styles 1, 2 and
      // 3, while mode 0 gives 0 (normal). For example, mode 3 sets isBold and isItalic, so flag
      // becomes 3.
      boolean isBold = fontStyleMode == 1 || fontStyleMode == 3;
      boolean isItalic = fontStyleMode == 2 || fontStyleMode == 3;
      if (!secondaryFontFile(context).exists()) {
        int flag = 0;
        if (isBold && isItalic) {
          flag = 3;
        } else if (isBold) {
          flag = 1;
        } else if (isItalic) {
          flag = 2;
        }
        // The fallback asks for the sans-serif-medium family by name, which keeps it distinct from
        // the plain sans-serif fallback of loadSecondaryTypeface.
        Typeface tf = Typeface.create("sans-serif-medium", flag);
        secondaryMediumTypeface = tf;
      } else {
        try {
          secondaryMediumTypeface =
              Typeface.createFromFile(secondaryFontFile(context));
        } catch (Exception ignore) {
          int flag = 0;
          if (isBold && isItalic) {
            flag = 3;
          } else if (isBold) {
            flag = 1;
          } else if (isItalic) {
            flag = 2;
          }
          secondaryMediumTypeface = Typeface.create("sans-serif-medium", flag);
        }
      }
      resultListener.onLoaded(secondaryMediumTypeface);
    }
  }

  /**
   * Reads the same file as loadSecondaryMediumTypeface, so one install serves both, and
   * installSecondaryFont clears both caches together.
   */
  public static final synchronized void loadSecondaryTypeface(
      Context context, ResultListener resultListener) {
    if (secondaryTypeface != null) {
      resultListener.onLoaded(secondaryTypeface);
    } else {
      HashSet fontCache = App.initCallbacks;
      LauncherPreferences prefs = PrefsProvider.get();
      int fontStyleMode = prefs.getTextStyle();
      boolean isBold = fontStyleMode == 1 || fontStyleMode == 3;
      boolean isItalic = fontStyleMode == 2 || fontStyleMode == 3;
      if (!secondaryFontFile(context).exists()) {
        int flag = 0;
        if (isBold && isItalic) {
          flag = 3;
        } else if (isBold) {
          flag = 1;
        } else if (isItalic) {
          flag = 2;
        }
        Typeface tf = Typeface.create(Typeface.SANS_SERIF, flag);
        secondaryTypeface = tf;
      } else {
        try {
          secondaryTypeface =
              Typeface.createFromFile(secondaryFontFile(context));
        } catch (Exception ignore) {
          int flag = 0;
          if (isBold && isItalic) {
            flag = 3;
          } else if (isBold) {
            flag = 1;
          } else if (isItalic) {
            flag = 2;
          }
          secondaryTypeface = Typeface.create(Typeface.SANS_SERIF, flag);
        }
      }
      resultListener.onLoaded(secondaryTypeface);
    }
  }

  /**
   * Unlike the other loaders, a missing file sends the listener through SmartspaceFontCallback,
   * which receives the outcome of the resource load rather than a typeface created here.
   */
  public static final synchronized void loadSmartspaceTypeface(
      Context context, ResultListener resultListener) {
    if (smartspaceTypeface != null) {
      resultListener.onLoaded(smartspaceTypeface);
    } else if (smartspaceFontFile(context).exists()) {
      Typeface typeface;
      try {
        typeface = Typeface.createFromFile(smartspaceFontFile(context));
      } catch (Exception ignore) {
        // A file that fails to load falls back to sans-serif with style 0 (normal), and that
        // fallback is cached like a real font.
        typeface = Typeface.create(Typeface.SANS_SERIF, 0);
      }
      smartspaceTypeface = typeface;
      // The listener is called only for a non-null typeface; a null result leaves it untold.
      if (typeface != null) {
        resultListener.onLoaded(typeface);
      }
    } else {
      // no custom file: fall back to the bundled font resource
      IconShapeValidator callback = new SmartspaceFontCallback(resultListener);
      ThreadLocal typedValueCache = ResourcesCompatHelper.typedValueCache;
      // A restricted context skips the resource load and reports failure code -4 to the callback
      // right away.
      if (context.isRestricted()) {
        callback.notifyFailure(-4);
      } else {
        ResourcesCompatHelper.loadFont(context, R.font.prod_sans, new TypedValue(), 0, callback, false);
      }
    }
  }

  /**
   * Installs or removes the primary font. A non-null stream is copied to a scratch file, checked
   * with isValidFontFile and only then copied over the primary file. An invalid stream therefore
   * returns false and leaves the old file and caches untouched. A null stream deletes the
   * installed file. Both of those paths clear the caches and return true.
   */
  public static boolean installCustomFont(Context context,
      InputStream stream) throws IOException {
    if (stream != null) {
      File tmp = new File(context.getCacheDir(), "custom_font.ttf");
      // Deleting first discards any leftover scratch file; all three install methods use this same
      // scratch name.
      tmp.delete();
      try (FileOutputStream output = new FileOutputStream(tmp)) {
        IconShapeValidator.copy(stream, output);
      }

      if (!isValidFontFile(tmp)) {
        tmp.delete();
        return false;
      }

      FileCopier.copyTo(tmp, primaryFontFile(context));
      tmp.delete();
    } else {
      primaryFontFile(context).delete();
    }

    // Clearing the caches makes the next loadPrimaryTypeface read the new file or build the
    // fallback.
    customTypeface = null;
    primaryTypeface = null;

    HashSet fontCache = App.initCallbacks;
    LauncherPreferences prefs = PrefsProvider.get();
    // The stored id counts changes. It starts from 0 when absent and rises by one on each
    // successful install or removal, so 0 becomes 1 on the first. apply writes it asynchronously.
    int defaultFontId = prefs.preferences.getInt("primary_font_id", 0);
    int newFontId = defaultFontId + 1;

    SharedPreferences.Editor editor = prefs.preferences.edit();
    editor.putInt("primary_font_id", newFontId);
    editor.apply();

    return true;
  }

  /**
   * Same flow as installCustomFont for the secondary file. It clears both secondary caches,
   * because both secondary loaders read this one file, and bumps secondary_font_id.
   */
  public static boolean installSecondaryFont(Context context,
      InputStream stream) throws IOException {
    if (stream != null) {
      File tmp = new File(context.getCacheDir(), "custom_font.ttf");
      tmp.delete();
      try (FileOutputStream output = new FileOutputStream(tmp)) {
        IconShapeValidator.copy(stream, output);
      }

      if (!isValidFontFile(tmp)) {
        tmp.delete();
        return false;
      }

      FileCopier.copyTo(tmp, secondaryFontFile(context));
      tmp.delete();
    } else {
      secondaryFontFile(context).delete();
    }

    secondaryMediumTypeface = null;
    secondaryTypeface = null;

    HashSet fontCache = App.initCallbacks;
    LauncherPreferences prefs = PrefsProvider.get();
    int defaultFontId = prefs.preferences.getInt("secondary_font_id", 0);
    int newFontId = defaultFontId + 1;

    SharedPreferences.Editor editor = prefs.preferences.edit();
    editor.putInt("secondary_font_id", newFontId);
    editor.apply();

    return true;
  }

  /**
   * Same flow for the smartspace file, clearing smartspaceTypeface and bumping smartspace_font_id.
   */
  public static boolean installSmartspaceFont(Context context,
      InputStream stream) throws IOException {
    if (stream != null) {
      File tmp = new File(context.getCacheDir(), "custom_font.ttf");
      tmp.delete();
      try (FileOutputStream output = new FileOutputStream(tmp)) {
        IconShapeValidator.copy(stream, output);
      }

      if (!isValidFontFile(tmp)) {
        tmp.delete();
        return false;
      }

      FileCopier.copyTo(tmp, smartspaceFontFile(context));
      tmp.delete();
    } else {
      smartspaceFontFile(context).delete();
    }

    smartspaceTypeface = null;

    HashSet fontCache = App.initCallbacks;
    LauncherPreferences prefs = PrefsProvider.get();
    int defaultFontId = prefs.preferences.getInt("smartspace_font_id", 0);
    int newFontId = defaultFontId + 1;

    SharedPreferences.Editor editor = prefs.preferences.edit();
    editor.putInt("smartspace_font_id", newFontId);
    editor.apply();

    return true;
  }

  /**
   * Bridges a task to a suspending caller. A task that has already completed is answered at once:
   * its exception is rethrown unchecked, a cancelled task becomes a CancellationException, and
   * otherwise its result is returned. An unfinished task gets a cancellable continuation with a
   * listener run on a direct executor, and the value of getResult is returned.
   */
  public static final Object awaitResult(TaskImpl task,
                                         ContinuationCallback continuation) {
    if (task.isComplete()) {
      // The exception is checked before the cancel flag, so a task with both reports the
      // exception.
      Exception exception = task.getException();
      if (exception != null) {
        throw sneakyThrow(exception);
      } else if (task.canceled) {
        throw new CancellationException("Task " + task + " was cancelled normally.");
      } else {
        return task.getResult();
      }
    } else {
      CancellableContinuation cancellableContinuation = new CancellableContinuation(1,
          ScaleUtils.intercepted(continuation));
      cancellableContinuation.initCancellability();
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      EventSessionHandler handler = new EventSessionHandler(cancellableContinuation, (byte) 0);
      DispatchingCallback entry = new DispatchingCallback((Executor) directExecutor,
          (CompleteListener) handler);
      task.listeners.enqueue(entry);
      task.notifyIfComplete();
      return cancellableContinuation.getResult();
    }
  }

  /**
   * Builds the message for an out-of-range position; in this file it is only called after a range
   * check failed. The index is tested before the size, so ("start index", -1, -3) still gives the
   * negative-index message. ("end index", 7, 5) gives the greater-than-size message, and a
   * non-negative index with a negative size throws IllegalArgumentException.
   */
  public static String badPositionIndexes(String desc, int index, int size) {
    if (index < 0) {
      return AssistantLauncher.format("%s (%s) must not be negative", desc, index);
    } else if (size < 0) {
      throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ")
          .append(size).toString());
    } else {
      return AssistantLauncher.format("%s (%s) must not be greater than size (%s)", desc, index,
          size);
    }
  }

  public static void checkArgument(boolean expression, String errorMessage, Object arg) {
    if (!expression) {
      Preconditions4.fail(AssistantLauncher.format(errorMessage, arg));
    }
  }

  /**
   * Accepts 0 <= start <= end <= size, checking start, then end, then their order. For example,
   * (2, 1, 5) passes both range checks and fails on end < start. (6, 1, 5) reports the start index
   * even though end is in range.
   */
  public static void checkPositionIndexes(int start, int end, int size) {
    String badIndex;
    if (start >= 0 && start <= size) {
      if (end >= 0 && end <= size) {
        if (end < start) {
          badIndex = AssistantLauncher.format("end index (%s) must not be less than start index (%s)", end, start);
          throw new IndexOutOfBoundsException(badIndex);
        }
      } else {
        badIndex = badPositionIndexes("end index", end, size);
        throw new IndexOutOfBoundsException(badIndex);
      }
    } else {
      badIndex = badPositionIndexes("start index", start, size);
      throw new IndexOutOfBoundsException(badIndex);
    }
  }

  /**
   * Element indexes need 0 <= index < size, so index 5 with size 5 fails with the less-than-size
   * message, whereas checkPositionIndex lets it pass. A non-negative index with a negative size
   * throws IllegalArgumentException.
   */
  public static void checkElementIndex(int index, int size) {
    if (index >= 0 && index < size) {
      return;
    }
    String message;
    if (index >= 0) {
      if (size < 0) {
        throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ")
            .append(size).toString());
      }
      message = AssistantLauncher.format("%s (%s) must be less than size (%s)", "index", index, size);
    } else {
      message = AssistantLauncher.format("%s (%s) must not be negative", "index", index);
    }
    throw new IndexOutOfBoundsException(message);
  }

  /**
   * Positions may equal size: index 5 with size 5 passes, while 6 fails.
   */
  public static void checkPositionIndex(int index, int size) {
    if (index >= 0 && index <= size) {
      return;
    }
    IndexErrors.throwOutOfBounds(badPositionIndexes("index", index, size));
  }

  /**
   * A null result is retried exactly once, after a 100 ms sleep on the calling thread.
   */
  public static File getFilesDirOrRetry(Context context) {
    File outlet = context.getFilesDir();
    if (outlet == null) {
      // wait briefly and try again
      SystemClock.sleep(100L);
      outlet = context.getFilesDir();
    }

    if (outlet != null) {
      return outlet;
    }

    // After two null results the failure goes to Preconditions4.report, and null is returned if
    // that call returns normally.
    Preconditions4.report(
        "getFilesDir returned null twice.");
    return null;
  }

  /**
   * On API 28 and later the helper creates an asynchronous handler. Older releases reach the
   * hidden Handler(Looper, Callback, boolean) constructor by reflection and pass true for async.
   */
  public static Handler createAsyncHandler(Looper looper) {
    if (Build.VERSION.SDK_INT >= 28) {
      return HandlerApi28.createAsync(looper);
    }
    try {
      return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
          .newInstance(looper, null, Boolean.TRUE);
    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
      return new Handler(looper);
    } catch (InvocationTargetException e) {
      // An exception thrown inside the constructor is unwrapped. RuntimeException and Error causes
      // are rethrown as they are; any other cause goes to Preconditions2.rethrow.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      Preconditions2.rethrow(cause);
      return null;
    }
  }

  /**
   * Returns true only on API 31 or later with AppDelegate.safeModeEnabled set, and on API 33 and
   * up nothing more is checked. On API 32, a preview build passes if its codename is BAKLAVA or
   * sorts at or after TIRAMISU. Otherwise, on 31 and 32, a DeviceQuirk matched by manufacturer,
   * then brand, must report isAffected.
   */
  public static boolean isEmojiCompatNeeded() {
    boolean needed = false;
    Integer baklavaRank = 0;
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 31 && AppDelegate.safeModeEnabled) {
      Map quirks = ManufacturerRegistry.quirks;
      if (sdkInt >= 31) {
        int versionValue = VersionHolder.value;
        versionCheck: {
          if (sdkInt < 33) {
            if (sdkInt >= 32) {
              String codename = Build.VERSION.CODENAME;
              if (!"REL".equals(codename)) {
                Locale locale = Locale.ROOT;
                Integer codenameRank = codename.toUpperCase(locale).equals("BAKLAVA") ? baklavaRank : null;
                Integer targetRank = "Tiramisu".toUpperCase(locale).equals("BAKLAVA") ? baklavaRank : null;
                // targetRank is always null because TIRAMISU is not BAKLAVA, so a BAKLAVA codename
                // passes and any other codename is compared as an upper-cased string. For example,
                // UPSIDEDOWNCAKE sorts after TIRAMISU and passes, while S sorts before it and
                // falls through to the quirk lookup.
                if (codenameRank != null && targetRank != null
                    ? codenameRank.intValue() >= targetRank.intValue()
                    : codenameRank == null && targetRank == null
                        ? codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0
                        : codenameRank != null) {
                  // Leaving the labelled block skips the quirk lookup and lands on needed = true.
                  break versionCheck;
                }
              }
            }
            Map manufacturerQuirks = ManufacturerRegistry.quirks;
            String manufacturer = Build.MANUFACTURER;
            Locale locale = Locale.ROOT;
            // The manufacturer entry takes precedence, and the brand table is consulted only when
            // none exists. Both keys are lower-cased with Locale.ROOT so the device locale can't
            // change the match.
            DeviceQuirk quirk = (DeviceQuirk) manufacturerQuirks.get(manufacturer.toLowerCase(locale));
            if (quirk == null) {
              quirk = (DeviceQuirk) ManufacturerRegistry.brandQuirks.get(Build.BRAND.toLowerCase(locale));
            }
            if (quirk == null || !quirk.isAffected()) {
              return needed;
            }
          }
        }
        needed = true;
      }
    }
    return needed;
  }

  /**
   * Below API 24 this returns true without asking; from 24 on it defers to Api24Utils.isAvailable.
   */
  public static boolean isApi24OrNewer(Context context_) {
    if (Build.VERSION.SDK_INT >= 24) {
      return Api24Utils.isAvailable(context_);
    } else {
      return true;
    }
  }

  /**
   * Refreshes the preferences first, then keeps the data source only if they now hold at least one
   * entry. Otherwise the shared DataSource.EMPTY is returned.
   */
  public static DataSource retainIfActive(DataSource dataSource) {
    DefaultPrefsMap prefs = dataSource.prefs;
    prefs.refresh();
    boolean retVal = prefs.size > 0;
    return retVal ? dataSource : DataSource.EMPTY;
  }

  public static void checkNotNull(Object ref, String message) {
    if (ref == null) {
      Preconditions2.throwNpe(message);
    }
  }

  /**
   * Only a null future fails, and the message is formatted only then, so a non-null future costs
   * no formatting.
   */
  public static void checkFutureNotNull(ListenableFuture future, String errorMessage, Object arg) {
    if (future != null) {
      return;
    }
    Preconditions2.throwNpe(AssistantLauncher.format(errorMessage, arg));
  }

  /**
   * A false expression goes to AnimationLogger.logIllegalState; a true one does nothing.
   */
  public static void checkState(boolean expression) {
    if (!expression) {
      AnimationLogger.logIllegalState();
    }
  }

  /**
   * The message comes before the condition in the argument order, and only a false condition
   * reaches Preconditions4.report.
   */
  public static void requireState(String message, boolean expression) {
    if (expression) {
      return;
    }
    Preconditions4.report(message);
  }

  /**
   * Builds an emoji config from a content provider answering the LOAD_EMOJI_FONT action.
   * Certificates are read with SignatureFetcher on API 28 and later and with SignatureHelper
   * otherwise. Returns null when no system provider is found or its package can't be resolved.
   */
  public static EmojiConfig findEmojiFontProvider(Context context_) {
    SignatureHelper advSignatures = Build.VERSION.SDK_INT >= 28 ? new SignatureFetcher((byte) 11) : new SignatureHelper((byte) 11);

    FontRequest request = null;
    PackageManager packageManager = context_.getPackageManager();
    Requires.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
    Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
    Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();

    // pick the first provider that belongs to a system app
    ProviderInfo providerInfo = null;
    while (iterator.hasNext()) {
      ProviderInfo info = iterator.next().providerInfo;
      if (info == null) {
        continue;
      }
      ApplicationInfo applicationInfo = info.applicationInfo;
      // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so providers from non-system apps are
      // skipped even when listed first.
      if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
        providerInfo = info;
        break;
      }
    }

    if (providerInfo != null) {
      try {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = advSignatures.retrieveFontCerts(packageManager, packageName);
        Collection certificates = new ArrayList<>();
        // Each signing certificate becomes one byte array, and together they form a single
        // certificate set wrapped in a one-element list.
        for (Signature signature : signatures) {
          certificates.add(signature.toByteArray());
        }
        List certificateSets = Collections.singletonList(certificates);
        request = new FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets, null, null);
      } catch (PackageManager.NameNotFoundException e) {
        // A NameNotFoundException, such as a package removed between the query and the certificate
        // lookup, is logged and yields null instead of a partial request.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e);
        request = null;
      }
    }

    return request != null ? new EmojiConfig(new EmojiLoader(context_, request)) : null;
  }

  /**
   * Any throwable from the dispatcher, checked or not, is wrapped in a DispatchException that
   * names the dispatcher and context.
   */
  public static final boolean shouldPauseDispatch(CoroutineDispatcher2 dispatcher,
                                                  ContextChain context) {
    try {
      return dispatcher.isDispatchNeeded(context);
    } catch (Throwable e) {
      throw new DispatchException(e, dispatcher, context);
    }
  }

  /**
   * Same wrapping as shouldPauseDispatch, applied to dispatch itself.
   */
  public static final void executeSafely(CoroutineDispatcher2 dispatcher, ContextChain context_,
                                         Runnable task) {
    try {
      dispatcher.dispatch(context_, task);
    } catch (Throwable e) {
      throw new DispatchException(e, dispatcher, context_);
    }
  }

  /**
   * Resumes a continuation while honouring its dispatcher. A resumable that isn't a
   * DispatchedResumable is resumed directly. A dispatched one either has its state stored and is
   * handed to the dispatcher, or, when no dispatch is needed, runs inline on the thread's event
   * loop.
   */
  public static final void resumeCancellableWith(Resumable resumable, Object result) {
    if (resumable instanceof DispatchedResumable) {
      DispatchedResumable dispatched = (DispatchedResumable) resumable;
      CoroutineDispatcher2 dispatcher = dispatched.dispatcher;
      ContinuationTarget continuation = dispatched.continuation;
      Throwable failure = ResultUtils.exceptionOrNull(result);
      Object state;
      if (failure == null) {
        state = result;
      } else {
        // A failed result is stored as a FailedState wrapping the throwable instead of the raw
        // result.
        state = new FailedState(failure, false);
      }
      if (shouldPauseDispatch(dispatcher, continuation.getContext())) {
        // State and resume mode are written before dispatched is handed over as the Runnable, so
        // they are in place when it runs.
        dispatched.state = state;
        dispatched.resumeMode = 1;
        executeSafely(dispatcher, continuation.getContext(), dispatched);
        return;
      }
      LocalEventLoop eventLoop = ThreadLocalLoop.current();
      // When the loop's use count is at or above 4294967296, the resume is queued on that loop
      // instead of being run nested here.
      if (eventLoop.useCount >= 4294967296L) {
        dispatched.state = state;
        dispatched.resumeMode = 1;
        eventLoop.enqueue(dispatched);
      } else {
        // The count is raised before running and lowered in the finally block, so it stays
        // balanced even when resuming throws.
        eventLoop.incrementUseCount(true);
        try {
          kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) continuation.getContext().get(PrefsProvider.jobKey);
          // A job that is no longer active turns the resume into a failure carrying the job's
          // cancellation exception, so the original result is not delivered.
          if (job != null && !job.isActive()) {
            CancellationException cancellation = job.getCancellationException();
            dispatched.resumeWith(kotlin.ResultKt.createFailure(cancellation));
          } else {
            Object countOrElement = dispatched.countOrElement;
            ContextChain context = continuation.getContext();
            // Thread context elements are swapped in for the resume. If any changed, a marker is
            // taken, and the finally block restores the old value unless the marker says not to
            // clear it.
            Object oldValue = IconShapeValidator.updateThreadContext(context, countOrElement);
            UndispatchedMarker marker;
            if (oldValue != IconShapeValidator.noThreadElements) {
              marker = UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
              marker = null;
            }
            try {
              continuation.resumeWith(result);
            } finally {
              if (marker == null || marker.clearThreadContext()) {
                IconShapeValidator.restoreThreadContext(context, oldValue);
              }
            }
          }
          // run queued tasks until none remain
          while (eventLoop.processNextUnconfined()) {
          }
        } catch (Throwable e) {
          // Anything thrown while resuming or draining the loop is passed to handleFatalException.
          dispatched.handleFatalException(e);
        } finally {
          eventLoop.decrementUseCount(true);
        }
      }
      return;
    }
    resumable.resumeWith(result);
  }

  public static final RecordId idOf(Record record) {
    return new RecordId(record.primaryPart, record.secondaryPart);
  }

  /**
   * attachParent(null) runs before the job is returned, so callers get a job already set up with
   * no parent.
   */
  public static ActiveJob newActiveJob() {
    ActiveJob job = new ActiveJob(true);
    job.attachParent(null);
    return job;
  }

  // A colour kept as ARGB already (a ColorPalette shade).
  public static final int toColorInt(Integer argb) {
    return argb;
  }

  /**
   * Each channel of the sample's RGB form is scaled by 255, rounded and clamped to 0..255 before
   * packing with Color.rgb, which sets alpha to 255. For example, a red of 1.02 gives 260.1,
   * rounds to 260 and clamps to 255.
   */
  public static final int toColorInt(ColorSample sample) {
    RgbComponents rgb = sample.toColorSpace().toRgb();
    return Color.rgb(
        ScaleUtils.clamp(IconShapeValidator.roundToInt(rgb.red * 255.0), 0, 255),
        ScaleUtils.clamp(IconShapeValidator.roundToInt(rgb.green * 255.0), 0, 255),
        ScaleUtils.clamp(IconShapeValidator.roundToInt(rgb.blue * 255.0), 0, 255));
  }

  /**
   * Rejects a null or blank name and the literal :memory: through Preconditions4.fail, returning
   * null if fail returns.
   */
  public static final DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
    if (!TextChecks.isNullOrBlank(name)) {
      if (!name.equals(":memory:")) {
        return new DatabaseBuilder(context, klass, name);
      }
      Preconditions4.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
      return null;
    }
    Preconditions4.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    return null;
  }

  /**
   * Resolves defaults first: bit 1 of defaultsMask forces capacity 0, and bit 2 forces overflow 1.
   * Capacities -2, -1, 0 and Integer.MAX_VALUE each get a special case. Any other capacity becomes
   * a BoundedChannel when overflow is 1, or an OverflowChannel otherwise. For example, (5, 3, 2)
   * resets overflow to 1 and returns BoundedChannel(5), while (5, 3, 0) returns OverflowChannel(5,
   * 3).
   */
  public static kotlinx.coroutines.channels.Channel createChannel(int capacity, int overflow, int defaultsMask) {
    if ((defaultsMask & 1) != 0) {
      capacity = 0;
    }
    if ((defaultsMask & 2) != 0) {
      overflow = 1;
    }
    if (capacity != -2) {
      if (capacity != -1) {
        if (capacity != 0) {
          if (capacity != Integer.MAX_VALUE) {
            if (overflow == 1) {
              return new BoundedChannel(capacity);
            }
            return new OverflowChannel(capacity, overflow);
          }
          return new BoundedChannel(Integer.MAX_VALUE);
        }
        if (overflow == 1) {
          return new BoundedChannel(0);
        }
        // Zero capacity with an overflow other than 1 becomes a one-slot OverflowChannel with that
        // overflow.
        return new OverflowChannel(1, overflow);
      }
      if (overflow == 1) {
        // Capacity -1 works only with overflow 1 and becomes a one-slot channel with overflow 2;
        // any other overflow fails.
        return new OverflowChannel(1, 2);
      }
      Preconditions4.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
      return null;
    }
    if (overflow == 1) {
      Object sharedState = BoundedChannel.sharedState;
      int defaultCapacity = ChannelDefaults.defaultCapacity;
      // Capacity -2 with overflow 1 takes its size from ChannelDefaults.defaultCapacity.
      return new BoundedChannel(defaultCapacity);
    }
    return new OverflowChannel(1, overflow);
  }

  /**
   * Maps the mode's ordinal: 0 to DirectModeHandler, 1 to a SharedModeHandler seeded with
   * PrefsProvider.defaultModeValue, and 2 to WrappedModeHandler. Any other ordinal throws
   * UnexpectedValueException.
   */
  public static ModeHandler createModeHandler(int mode, ModeTarget target) {
    int ordinal = EnumOrdinals.ordinal(mode);
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          throw new UnexpectedValueException((byte) 7);
        }
        return new WrappedModeHandler(target);
      }
      SharedModeHandler handler = new SharedModeHandler();
      handler.target = target;
      handler.defaultValue = PrefsProvider.defaultModeValue;
      return handler;
    }
    return new DirectModeHandler(target);
  }

  /**
   * Adapts the callback pair by casting both to ConnectionHandler; a callback that isn't one
   * throws ClassCastException here.
   */
  public ApiClient buildClientFromCallbacks(Context context, Looper looper, ClientConfig config,
      Object options, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
    return buildClient(context, looper, config, options, (ConnectionHandler) connectedCallback,
        (ConnectionHandler) failedCallback);
  }

  /**
   * This base version throws, so a subclass must override it before either builder method can
   * return a client.
   */
  public ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options,
      ConnectionHandler connectedHandler, ConnectionHandler failedHandler) {
    throw new UnsupportedOperationException("buildClient must be implemented");
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
    // checked or not. The RuntimeException return type only lets callers write throw
    // sneakyThrow(e).
    throw (T) thrown;
  }

    /** Resumes the continuation with the value through its dispatcher, unless it was cancelled. */
    public static void resumeSafely(kotlin.coroutines.Continuation continuation, Object value) {
        // Delegates to the kotlinx library function of the same name, not to resumeCancellableWith
        // in this class.
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
