/*
 * Sets up the launcher process when Android creates it. onCreate attaches a shared AppDelegate,
 * hooks a theme callback, checks a stored signature against a stored digest, and writes the
 * outcome to ConfigFlags.initResult. It then registers receivers for package, connectivity and
 * profile broadcasts and starts coroutines. Process-wide stores and the billing manager sit in
 * static lazies, and each one builds its object from ActivityThread.currentApplication on first
 * access. onLowMemory and onTrimMemory drop the database, icon, bitmap and image caches, and the
 * image cache is touched only after newImageLoader has run.
 */
package projekt.launcher;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.launcher3.PlatformUtilities;
import com.android.launcher3.graphics.DrawableFactory;

import hype.CustomIconDatabase;
import hype.ConfigFlags;
import hype.DispatcherKey;
import hype.DynamicThemeColors;
import hype.ServiceLocator;
import hype.ServiceMarker;
import hype.ImageLoaderFactory;
import hype.LaunchBlock;
import hype.ImageLoaderBuilder;
import hype.PackageReceiver;
import hype.PackageChangeCallback;
import hype.DimensionConstants;
import hype.TypeTokens;
import hype.LauncherPreferences;
import hype.ContentFetcher;
import hype.PrefsProvider;
import hype.WorkTaskAction;
import hype.DispatcherType;
import hype.CipherProvider;
import hype.ImageLoaderInstaller;
import hype.ImageCache;
import hype.WidgetUpdater;
import hype.DispatchCoroutine;
import hype.Unit;
import hype.InitResult;
import hype.CoroutineDispatcher;
import hype.StringUtils2;
import hype.Preconditions3;
import hype.ImageLoader;
import hype.FeatureFlags;
import hype.PrefsAccessor;
import hype.NetworkStatusProvider;
import hype.Closer;
import hype.EnvironmentChecks;
import hype.AppDelegate;
import hype.CallbackEntry;
import hype.ApplicationHelper;
import hype.Matcher2;
import hype.BufferNode;
import hype.LaunchConstants;
import hype.ThemeManager;
import hype.BillingManager;
import hype.LazyValue;
import hype.MemoryCallbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

import projekt.launcher.utils.clock.DynamicDrawableFactory;

/**
 * Implements ImageLoaderFactory, so the image library obtains its loader from this application
 * through newImageLoader.
 */
public final class App extends Application implements ImageLoaderFactory, MemoryCallbacks {

  /**
   * removeInitCallback deletes entries from this set. The set is raw-typed, so it accepts elements
   * of any type.
   */
  public static final HashSet initCallbacks = new HashSet<>();
  // The same set under the names its other callers use.
  public static final HashSet keys = initCallbacks;
  public static final HashSet sharedSet = initCallbacks;
  public static final HashSet appSet = initCallbacks;
  public static final HashSet appPackages = initCallbacks;
  public static final HashSet SHARED_SET = initCallbacks;
  public static final HashSet pending = initCallbacks;

  /**
   * These four lazies are filled in the static block, each wrapping a DispatcherKey made with byte
   * codes 0 to 3 in declaration order.
   */
  public static final LazyValue firstKeyLazy;

  public static final LazyValue secondKeyLazy;

  public static final LazyValue thirdKeyLazy;

  public static final LazyValue fourthKeyLazy;

  // The process's stores, each built on first use.
  public static final kotlin.Lazy mainDispatcher = kotlin.LazyKt.lazy(App::createFileStore);

  /**
   * Yields the ApplicationHelper built by createSettingsStore.
   */
  public static final kotlin.Lazy defaultDispatcher = kotlin.LazyKt.lazy(App::createSettingsStore);

  /**
   * Yields the PrefsAccessor built by createPrefsAccessor.
   */
  public static final kotlin.Lazy unconfinedDispatcher = kotlin.LazyKt.lazy(App::createPrefsAccessor);

  // The billing manager, built on first use (SettingsActivity queries purchases through it).
  public static final kotlin.Lazy ioDispatcher = kotlin.LazyKt.lazy(BillingManager::new);

  /**
   * Set at the very start of onCreate, even before super.onCreate, and stays null until then.
   */
  public static App instance;

  /**
   * Set to true only by the non-debuggable path of checkNetworkState when no network is connected.
   * The debuggable path skips WidgetUpdater.update while it is true, and nothing here clears it.
   */
  public boolean noNetwork;

  /**
   * Volatile, so the memory callbacks see the write made in newImageLoader on whatever thread ran
   * it. Until it is true, the trim methods leave ServiceLocator untouched.
   */
  public volatile boolean imageLoaderCreated;

  /**
   * Kept as a field and used for the four package broadcasts. The connectivity and profile
   * receivers are separate instances built with byte codes 1 and 2.
   */
  public final PackageReceiver packageReceiver = new PackageReceiver((byte) 0);

  /**
   * Wraps a WorkTaskAction bound to this instance, so it is created per App object in the
   * constructor rather than statically.
   */
  public final LazyValue workTaskLazy;

  static {
    // Each key gets its own byte code, 0 through 3, matching the order of the four static lazies.
    DispatcherKey firstKey = new DispatcherKey((byte) 0);
    firstKeyLazy = new LazyValue(firstKey);
    DispatcherKey secondKey = new DispatcherKey((byte) 1);
    secondKeyLazy = new LazyValue(secondKey);
    DispatcherKey thirdKey = new DispatcherKey((byte) 2);
    thirdKeyLazy = new LazyValue(thirdKey);
    DispatcherKey fourthKey = new DispatcherKey((byte) 3);
    fourthKeyLazy = new LazyValue(fourthKey);
  }

  public App() {
    WorkTaskAction workTaskAction = new WorkTaskAction(this, (byte) 0);
    this.workTaskLazy = new LazyValue(workTaskAction);
  }

  /**
   * HashSet.remove just returns false when the callback is absent, so removing an unknown callback
   * leaves the set unchanged.
   */
  public static final void removeInitCallback(SesameInitOnComplete callback) {
    HashSet hashSet = App.initCallbacks;
    Preconditions3.checkNotNull(hashSet);
    hashSet.remove(callback);
  }

  /**
   * Builds from ActivityThread.currentApplication rather than App.instance, so it does not depend
   * on onCreate having stored the instance.
   */
  public static final LauncherPreferences createFileStore() {
    return new LauncherPreferences(ActivityThread.currentApplication());
  }

  public static final ApplicationHelper createSettingsStore() {
    return new ApplicationHelper(ActivityThread.currentApplication());
  }

  public static final PrefsAccessor createPrefsAccessor() {
    return new PrefsAccessor(ActivityThread.currentApplication());
  }

  /**
   * On non-debuggable builds it reports an available network to PrefsProvider or else sets
   * noNetwork. On debuggable builds it calls WidgetUpdater.update only when initResult holds false
   * and noNetwork is still false.
   */
  public final void checkNetworkState() {
    if (!EnvironmentChecks.isDebuggable()) {
      boolean launcherFlag = PlatformUtilities.qNwvNFz1SGBo444iPnWo4Tom;
      // getActiveNetworkInfo returns null when there is no default network, and that case falls
      // through to setting noNetwork.
      NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.getSystemService("connectivity"))
          .getActiveNetworkInfo();
      if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
        PrefsProvider.onNetworkAvailable();
        return;
      }
      this.noNetwork = true;
      return;
    }
    if (!(Boolean) ConfigFlags.initResult.getValue() && !this.noNetwork) {
      App app = App.instance;
      WidgetUpdater.update(app == null ? null : app);
    }
  }

  @Override
  public final void onCreate() {
    // Stored first so that anything reached during the rest of startup, including the
    // checkNetworkState call further down, can find the instance.
    App.instance = this;
    super.onCreate();
    ArrayList pendingEntries = DynamicThemeColors.pendingEntries;
    ApplicationHelper applicationHelper = PrefsProvider.getApplicationHelper();
    AppDelegate existingDelegate = AppDelegate.instance;
    AppDelegate delegate;
    // An AppDelegate created before this App is only attached. A new one is attached, initialized,
    // and only then published in AppDelegate.instance.
    if (existingDelegate != null) {
      existingDelegate.attach(this);
      delegate = AppDelegate.instance;
    } else {
      delegate = new AppDelegate(this);
      delegate.attach(this);
      delegate.initialize(this);
      AppDelegate.instance = delegate;
    }
    CallbackEntry callbackEntry = new CallbackEntry();
    Collection callbacks = delegate.callbacks;
    // The entry is added only if no equal entry is already present, so a reused delegate does not
    // collect duplicates.
    if (!callbacks.contains(callbackEntry)) {
      callbacks.add(callbackEntry);
    }
    // The entry also hears changes to the settings that the color scheme is built from.
    applicationHelper.themeMode.prefs.registerOnSharedPreferenceChangeListener(callbackEntry);
    // Pushes Unit into primaryLight and applies the theme setting before any coroutine is
    // launched.
    DynamicThemeColors.primaryLight.accept(Unit.value);
    DynamicThemeColors.applyThemeSetting();
    DispatcherType dispatcherType = DispatcherType.MAIN;
    // The LaunchBlock receives the ApplicationHelper and the MAIN dispatcher type it was launched
    // with.
    Closer.launch(FeatureFlags.getCachedValue(dispatcherType), null, 0,
        new LaunchBlock(applicationHelper, dispatcherType, null, (byte) 14), 3);
    InitResult initResult = ConfigFlags.initResult;
    Preconditions3.lookupString(-3639014126149L);
    int prefixMatch;
    // prefixMatch is 1 only when the stored signature starts with one looked-up prefix on a
    // non-debuggable build. In that case the accessor is reset, and a failed check later commits a
    // flag.
    if (PrefsProvider.getPrefsAccessor().getSignature()
        .startsWith(Preconditions3.lookupString(-3673373864517L))
        && !EnvironmentChecks.isDebuggable()) {
      prefixMatch = 1;
    } else {
      prefixMatch = 0;
    }
    if (prefixMatch != 0) {
      PrefsProvider.getPrefsAccessor().reset();
    }
    // Checks the stored digest against the one computed from the stored signature
    boolean verified;
    try {
      PrefsAccessor accessor = PrefsProvider.getPrefsAccessor();
      String signature = accessor.getSignature();
      String storedDigest = accessor.getSharedPreferences()
          .getString(Preconditions3.lookupString(-8737140306501L),
              Preconditions3.lookupString(-8818744685125L));
      // There are three routes. A stored signature and digest are checked by recomputing the
      // digest. Without them, a stored flag plus a key that matches the salt through
      // CipherProvider creates and saves a new signature and digest. Anything else counts as
      // unverified.
      if (signature.length() > 0 && storedDigest.length() > 0) {
        // Signatures with the first prefix use the stored salt. Those with the second prefix pass
        // only on debuggable builds and use the text after a marker inside the signature as the
        // salt.
        if (signature.startsWith(Preconditions3.lookupString(-4416403206725L))) {
          verified = storedDigest.equals(ConfigFlags.computeDigest(this, signature,
              accessor.getSalt(), Preconditions3.lookupString(-4450762945093L)));
        } else if (signature.startsWith(Preconditions3.lookupString(-4566727062085L))
            && EnvironmentChecks.isDebuggable()) {
          verified = storedDigest.equals(ConfigFlags.computeDigest(this, signature,
              StringUtils2.substringAfter(signature, Preconditions3.lookupString(-4601086800453L)),
              Preconditions3.lookupString(-4635446538821L)));
        } else {
          verified = false;
        }
      } else if (accessor.getSharedPreferences()
          .getBoolean(Preconditions3.lookupString(-7397110510149L), false)
          && !StringUtils2.isBlank(accessor.getKey())
          && !Closer.containsText(accessor.getKey(), Preconditions3.lookupString(-4751410655813L))) {
        Matcher2 matcher = CipherProvider.create();
        char[] keyChars = accessor.getKey().toCharArray();
        Preconditions3.lookupString(-4764295557701L);
        char[] saltChars = accessor.getSalt().toCharArray();
        Preconditions3.lookupString(-4837310001733L);
        if (matcher.match(keyChars, saltChars).matched) {
          // On a match, the new signature is a looked-up prefix followed by the key, and its
          // digest is computed with the stored salt before both are saved.
          String newSignature = Preconditions3.lookupString(-4910324445765L) + accessor.getKey();
          String newDigest = ConfigFlags.computeDigest(this, newSignature, accessor.getSalt(),
              Preconditions3.lookupString(-4944684184133L));
          accessor.setSignature(newSignature);
          accessor.setDigest(newDigest);
          verified = true;
        } else {
          verified = false;
        }
      } else {
        verified = false;
      }
    } catch (Exception e) {
      // Any exception thrown while reading preferences or computing the digest counts as
      // unverified instead of stopping startup.
      verified = false;
    }
    InitResult result = ConfigFlags.initResult;
    Boolean verifiedValue = verified;
    result.compareAndSet(null, verifiedValue);
    if (!verified) {
      if (prefixMatch != 0) {
        // commit writes synchronously, so the flag reaches disk before onCreate goes on to
        // register receivers.
        SharedPreferences.Editor editor = PrefsProvider.getLauncherPreferences().sharedPreferences
            .edit();
        editor.putBoolean(Preconditions3.lookupString(-3707733602885L), true);
        editor.commit();
      } else if (EnvironmentChecks.isDebuggable()) {
        // On debuggable builds a failed check runs checkNetworkState, whose debuggable branch may
        // update widgets.
        App app = App.instance;
        (app == null ? null : app).checkNetworkState();
      }
    }
    // A single receiver covers the four package broadcasts. The package data scheme is required
    // because these intents carry a package URI, and a filter without that scheme would not match
    // them.
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.intent.action.PACKAGE_ADDED");
    filter.addAction("android.intent.action.PACKAGE_CHANGED");
    filter.addAction("android.intent.action.PACKAGE_REMOVED");
    filter.addAction("android.intent.action.PACKAGE_REPLACED");
    filter.addDataScheme("package");
    registerReceiver(this.packageReceiver, filter);
    // None of the receivers registered here are unregistered in this class, so they stay
    // registered for the life of the process.
    registerReceiver(new PackageReceiver((byte) 1), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    // A profile added, locked or unlocked (the private space) reloads the apps.
    IntentFilter profiles = new IntentFilter("android.intent.action.PROFILE_AVAILABLE");
    profiles.addAction("android.intent.action.PROFILE_UNAVAILABLE");
    profiles.addAction("android.intent.action.PROFILE_ADDED");
    registerReceiver(new PackageReceiver((byte) 2), profiles);
    // Apps added, removed or changed are told to Sesame (the callback connects once Sesame is installed).
    ((LauncherApps) getSystemService(Context.LAUNCHER_APPS_SERVICE)).registerCallback(new PackageChangeCallback(this));
    // Two DispatchCoroutine jobs start on the cached MAIN dispatcher. Variant 0 gets this App and
    // LaunchConstants.DEFAULT_TYPE, and variant 1 gets the MAIN type.
    DispatcherType mainType = DispatcherType.MAIN;
    Closer.launch(FeatureFlags.getCachedValue(mainType), LaunchConstants.DEFAULT_TYPE, 0,
        new DispatchCoroutine(this, null, (byte) 0), 2);
    Closer.launch(FeatureFlags.getCachedValue(mainType), null, 0,
        new DispatchCoroutine(mainType, null, (byte) 1), 3);
  }

  @Override
  public final void onLowMemory() {
    // Clears every reachable cache regardless of pressure level, including the custom icon
    // database, which onTrimMemory keeps below level 80.
    super.onLowMemory();
    SQLiteDatabase.releaseMemory();
    ThemeManager themeManager = ThemeManager.getInstance();
    if (themeManager != null) {
      themeManager.getIconProvider().clearCache();
    }
    DrawableFactory factory = DrawableFactory.get();
    DynamicDrawableFactory dynamicFactory;
    // Only a DynamicDrawableFactory has a bitmap cache to clear here, so any other factory is left
    // alone.
    if (factory instanceof DynamicDrawableFactory) {
      dynamicFactory = (DynamicDrawableFactory) factory;
    } else {
      dynamicFactory = null;
    }
    if (dynamicFactory != null) {
      dynamicFactory.clearBitmapCache();
    }
    // The image memory cache is looked up only after a loader was created, and a null cache is
    // skipped.
    if (this.imageLoaderCreated) {
      ImageCache imageCache = ServiceLocator.get(this).getMemoryCache();
      if (imageCache != null) {
        imageCache.clear();
      }
    }
    if (themeManager != null) {
      CustomIconDatabase iconDatabase = themeManager.iconDatabase;
      if (iconDatabase != null) {
        iconDatabase.entries.clear();
      }
    }
  }

  @Override
  public final void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // 20 is TRIM_MEMORY_UI_HIDDEN, 80 is TRIM_MEMORY_COMPLETE
    if (level >= 20) {
      SQLiteDatabase.releaseMemory();
      ThemeManager themeManager = ThemeManager.getInstance();
      if (themeManager != null) {
        themeManager.getIconProvider().clearCache();
      }
      DrawableFactory factory = DrawableFactory.get();
      DynamicDrawableFactory dynamicFactory;
      if (factory instanceof DynamicDrawableFactory) {
        dynamicFactory = (DynamicDrawableFactory) factory;
      } else {
        dynamicFactory = null;
      }
      if (dynamicFactory != null) {
        dynamicFactory.clearBitmapCache();
      }
      if (this.imageLoaderCreated) {
        ImageCache imageCache = ServiceLocator.get(this).getMemoryCache();
        if (imageCache != null) {
          imageCache.clear();
        }
      }
      // Icon database entries are cleared only at level 80 and above. For example, level 40
      // (TRIM_MEMORY_BACKGROUND) clears the other caches but keeps the entries, and level 10
      // (TRIM_MEMORY_RUNNING_LOW) clears nothing.
      if (level >= 80 && themeManager != null) {
        CustomIconDatabase iconDatabase = themeManager.iconDatabase;
        if (iconDatabase != null) {
          iconDatabase.entries.clear();
        }
      }
    }
  }

  @Override
  public final ImageLoader newImageLoader(Context context) {
    // The flag is set before the loader exists, so a trim arriving during the build already
    // reaches ServiceLocator.
    this.imageLoaderCreated = true;
    BufferNode bufferNode = new BufferNode(this);
    ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder((byte) 3);
    // The fetcher and decoder are both registered against the ServiceMarker type token on the
    // builder that becomes the BufferNode's delegate.
    imageLoaderBuilder.addFetcher(new NetworkStatusProvider(this), TypeTokens.of(ServiceMarker.class));
    imageLoaderBuilder.addDecoder(new ContentFetcher(this), TypeTokens.of(ServiceMarker.class));
    bufferNode.setDelegate(imageLoaderBuilder.build());
    // The BufferNode is installed before its cache sizes are set and it is built.
    ImageLoaderInstaller.install(bufferNode);
    CoroutineDispatcher defaultType = LaunchConstants.DEFAULT_TYPE;
    DimensionConstants dimensions = DimensionConstants.INSTANCE;
    // The memory and disk cache sizes come from DimensionConstants.dp with 8 and 2 as arguments.
    bufferNode.setMemoryCacheSize(dimensions.dp(8));
    bufferNode.setDiskCacheSize(dimensions.dp(2));
    return bufferNode.build();
  }
}
