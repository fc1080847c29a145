/*
 * Supplies the launcher's theme colors: a cached color scheme built from a tonal palette and theme
 * preferences, plus helpers that turn it into ARGB ints for backgrounds, outlines, contrast text,
 * elevated surfaces and a map of Android system color resources. The palette comes either from the
 * custom color index used as a seed, cached with that seed in schemeCache, or from the AppDelegate
 * instance. getColorScheme combines the palette with the dark mode, high contrast and amoled
 * settings and stores the result in colorScheme, which most getters read through. The static
 * initializer groups preference snapshots and two sources into one shared source,
 * colorSchemeBuilder, and derives every tone and accent binding field from it.
 */
package hype;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Being abstract and holding only static members, the class acts as a holder of process-wide color
 * state; its static initializer runs once, on first use of any member, before any getter can read
 * a field.
 */
public abstract class DynamicThemeColors {
   /**
    * Cache read by getColorScheme. It is volatile so a scheme stored by one thread is seen whole
    * by others. While it is non-null, getColorScheme returns it; CallbackEntry clears it when the
    * palette or a setting the scheme is built from changes.
    */
   public static volatile ColorScheme colorScheme = null;

   /**
    * Last palette built in custom mode, stored with the seed it was built from; getColorPalette
    * reuses it while the seed matches and replaces it otherwise. Being volatile, a newly stored
    * pair is seen whole by other threads.
    */
   public static volatile CachedPalette schemeCache;

   public static final ArrayList pendingEntries = new ArrayList();

   /**
    * Created in the static initializer and also published as primaryLight, so both names refer to
    * the same signal object.
    */
   public static final ChangeSignal changeSignal;

   /**
    * Pairs the shared buffer with the job that fills it; every ToneSpec, PrefBinding, ValueBinding
    * and Coordinator field below takes this one object as its source instead of schemeSource.
    */
   public static final ColorSourcePair colorSchemeBuilder;

   public static final ToneSpec primaryTone;

   public static final ToneSpec outlineTone;

   public static final ToneSpec surfaceTone;

   public static final Coordinator accentPalette;

   public static final PrefBinding accent1Tone;

   public static final PrefBinding accent2Tone;

   public static final PrefBinding accent3Tone;

   public static final ValueBinding neutralTone;

   public static final PrefBinding neutralVariantTone;

   public static final ValueBinding errorTone;

   public static final ValueBinding backgroundTone;

   public static final ValueCache outlineColor;

   public static final ValueCache onSurfaceColor;

   static {
      // The two sources differ only in their final byte argument; they enter schemeInputs as its
      // first and last members.
      DeferredFont primarySource = AssistantLauncher.wrap(new LifecycleSpec(2, null, (byte)0));
      // Must be assigned here: Java runs static initializers in textual order, and the
      // primaryLight field initializer further down copies this reference after the block
      // finishes.
      changeSignal = SignalFactory.create();
      DeferredFont secondarySource = AssistantLauncher.wrap(new LifecycleSpec(2, null, (byte)1));
      HashSet set = App.initCallbacks;
      // Groups the first source, snapshots of six theme preferences (mode, custom index, palette
      // style, high contrast, amoled, theme setting) and the second source into one input for the
      // scheme binding.
      CombinedSource schemeInputs = Preconditions3.bind(
         primarySource,
         PreferenceResolver.createSnapshot(ApplicationHelper.current().themeMode),
         PreferenceResolver.createSnapshot(ApplicationHelper.current().customColorIndex),
         PreferenceResolver.createSnapshot(ApplicationHelper.current().paletteStyle),
         PreferenceResolver.createSnapshot(ApplicationHelper.current().highContrast),
         PreferenceResolver.createSnapshot(ApplicationHelper.current().amoled),
         PreferenceResolver.createSnapshot(ApplicationHelper.current().themeSetting),
         secondarySource
      );
      // The lazily wrapped binding becomes the upstream handed to ShareSetups.prepare, not a value
      // read directly by the tones.
      ValueCache schemeSource = BitmapUtils.wrapLazy(new ValueBinding(schemeInputs, (byte)3));

      // the scheme inputs are shared once so every tone below reads the same source
      StartMode startMode = PreferenceResolver.startModeFor(StartPolicies.DEFAULT);
      // The setup supplies the buffer capacity, overflow mode, task context and upstream used in
      // the next steps, so the buffer and the share task are built from the same setup.
      ShareSetup setup = ShareSetups.prepare(schemeSource);
      SharedBuffer buffer = BitmapUtils.createBuffer(1, setup.extraCapacity, setup.overflowMode);
      TaskContext taskContext = setup.context;
      ValueCache upstream = setup.upstream;
      Marker emptyMarker = BitmapUtils.EMPTY_MARKER;
      // The share task reads from upstream into buffer; the resulting job is kept together with
      // that buffer in colorSchemeBuilder.
      ShareJob job = BitmapUtils.startSharing(1, taskContext, startMode,
         new ShareTask(SharePolicies.DEFAULT, upstream, buffer, emptyMarker, null, (byte)0));
      colorSchemeBuilder = new ColorSourcePair(buffer, job);

      // Three specs over the same builder that differ only in their selector byte; outlineColor
      // and onSurfaceColor at the end of the block use the same type with selectors 4 and 0,
      // wrapped lazily.
      primaryTone = new ToneSpec(colorSchemeBuilder, (byte)1);
      outlineTone = new ToneSpec(colorSchemeBuilder, (byte)2);
      surfaceTone = new ToneSpec(colorSchemeBuilder, (byte)3);

      // seedPref is used twice: as a snapshot among the inputs and directly as an argument to the
      // Coordinator.
      StoredPref seedPref = ApplicationHelper.current().seedPref;
      CombinedSource seedInputs = Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(seedPref)
      );
      accentPalette = new Coordinator(seedInputs, seedPref, (byte)4);

      // Each binding below fetches ApplicationHelper.current() again and keeps its own entry
      // reference alongside the inputs built from that entry's preferences.
      ThemeEntry accent1Entry = ApplicationHelper.current();
      CombinedSource accent1Inputs = Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(accent1Entry.primaryPref),
         PreferenceResolver.createSnapshot(accent1Entry.secondaryPref),
         PreferenceResolver.createSnapshot(accent1Entry.accent2Pref)
      );
      accent1Tone = new PrefBinding(accent1Inputs, accent1Entry, (byte)3);

      ThemeEntry accent2Entry = ApplicationHelper.current();
      CombinedSource accent2Inputs = Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(accent2Entry.accent3Pref)
      );
      accent2Tone = new PrefBinding(accent2Inputs, accent2Entry, (byte)0);

      ThemeEntry accent3Entry = ApplicationHelper.current();
      CombinedSource accent3Inputs = Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(accent3Entry.primaryPref),
         PreferenceResolver.createSnapshot(accent3Entry.secondaryPref),
         PreferenceResolver.createSnapshot(accent3Entry.neutralPref)
      );
      accent3Tone = new PrefBinding(accent3Inputs, accent3Entry, (byte)1);

      ThemeEntry neutralEntry = ApplicationHelper.current();
      CombinedSource neutralInputs = Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(neutralEntry.surfaceOverride),
         PreferenceResolver.createSnapshot(neutralEntry.alphaPercent)
      );
      neutralTone = new ValueBinding(neutralInputs, (byte)0);

      ThemeEntry neutralVariantEntry = ApplicationHelper.current();
      CombinedSource neutralVariantInputs = Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(neutralVariantEntry.registryPref)
      );
      neutralVariantTone = new PrefBinding(neutralVariantInputs, neutralVariantEntry, (byte)2);

      Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(ApplicationHelper.current().auxiliaryPref)
      );

      CombinedSource errorInputs = Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(ApplicationHelper.current().secondaryOverridePref)
      );
      errorTone = new ValueBinding(errorInputs, (byte)1);

      CombinedSource backgroundInputs = Preconditions3.bind(
         colorSchemeBuilder,
         PreferenceResolver.createSnapshot(ApplicationHelper.current().backgroundPref)
      );
      backgroundTone = new ValueBinding(backgroundInputs, (byte)2);

      outlineColor = BitmapUtils.wrapLazy(new ToneSpec(colorSchemeBuilder, (byte)4));

      onSurfaceColor = BitmapUtils.wrapLazy(new ToneSpec(colorSchemeBuilder, (byte)0));
   }

   /**
    * The change signal under the name App uses: accepting a value makes the theme flows work the
    * colors out again.
    */
   public static final ChangeSignal primaryLight = changeSignal;

   /**
    * Leaves everything untouched when the theme mode is "custom". Otherwise it sets followSystem
    * from whether the mode is "follow_system", installs a ThemeModeObserver, marks the delegate as
    * supported, and launches a PaletteRefreshTask for the current delegate on the app scope with
    * the background dispatcher. Without an AppDelegate instance it throws MissingAppException, but
    * only after followSystem, themeListener and supported have already been written. Any throwable
    * leaves through rethrow$ unchanged.
    */
   public static void applyThemeSetting() {
      try {
         HashSet set = App.initCallbacks;
         ThemeEntry entry = ApplicationHelper.current();
         StoredPref themeMode = entry.themeMode;
         if (BitmapUtils.safeEquals(themeMode.get(), "custom")) {
            return;
         }

         AppDelegate previous = AppDelegate.instance;
         AppDelegate.followSystem = BitmapUtils.safeEquals(themeMode.get(), "follow_system");
         AppDelegate.themeListener = new ThemeModeObserver(themeMode, entry, null);
         try {
            if (false) {
               throw (ClassNotFoundException) null;
            }
            AppDelegate.supported = true;
         } catch (ClassNotFoundException e) {
            throw new ClassMissingError();
         }

         // Read after the static fields are set, so a missing delegate is found only at this point
         // and the earlier assignments remain in place.
         AppDelegate delegate = AppDelegate.instance;
         if (delegate == null) {
            throw new MissingAppException();
         }

         TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
         BackgroundDispatcher background = BackgroundDispatcher.INSTANCE;
         PaletteRefreshTask task = new PaletteRefreshTask(delegate, false, null);
         BitmapUtils.launch(LauncherScopes.appScope, background, 0, task, 2);
      } catch (Throwable undeclared$) {
         // Passes the original throwable out without wrapping it, so a checked exception from the
         // body keeps its type even though the method declares none.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Reads through getColorScheme, so the first call after the cache is cleared rebuilds the whole
    * scheme.
    */
   public static final int getBackgroundColor() {
      return IconShapeValidator.toArgb(getColorScheme().background);
   }

   /**
    * When no override color is set and the system-color preference is on, the argument is ignored
    * and the scheme's onPrimary is returned. Otherwise only the argument's luminance decides:
    * below 0.5 gives white and 0.5 or more gives black, so a color with luminance 0.2 gets white.
    */
   public static final int getContrastColor(int color) {
      HashSet set = App.initCallbacks;
      ThemeEntry entry = ApplicationHelper.current();
      int result;
      if (!entry.overrideColor.isSet()
         && (Boolean)entry.useSystemColor.get()) {
         result = IconShapeValidator.toArgb(getColorScheme().onPrimary);
      } else if (ColorMath.relativeLuminance(color) < 0.5) {
         result = IconShapeValidator.toArgb(ColorTones.WHITE);
      } else {
         result = IconShapeValidator.toArgb(ColorTones.BLACK);
      }

      return result;
   }

   /**
    * In custom mode the palette is built from the custom color index used as a seed, and that
    * branch does not require a delegate. In every other mode it returns the delegate's
    * colorPalette or, when that is null, the value held by its colors field, and throws
    * MissingAppException without a delegate.
    */
   public static final ColorPalette getColorPalette() {
      HashSet set = App.initCallbacks;
      ThemeEntry entry = ApplicationHelper.current();
      if (BitmapUtils.safeEquals((String)entry.themeMode.get(), "custom")) {
         int seed = ((Number)entry.customColorIndex.get()).intValue();
         AppDelegate delegate = AppDelegate.instance;
         CachedPalette cached = schemeCache;
         // schemeCache is read once into a local so the seed check and the returned palette come
         // from the same pair. With seed 3 twice, the second call returns the cached palette;
         // switching to seed 4 builds a new palette and replaces the cache.
         if (cached != null && cached.getSeed() == seed) {
            return cached.getPalette();
         }

         // All five tonal groups are built before the builder is stored, so the volatile write
         // below publishes a completed palette.
         PaletteBuilder builder = new PaletteBuilder(new PaletteSource(), new PaletteSeed(seed));
         builder.buildPrimary();
         builder.buildSecondary();
         builder.buildTertiary();
         builder.buildNeutral();
         builder.buildNeutralVariant();
         schemeCache = new CachedPalette(seed, builder);
         return builder;
      }

      AppDelegate delegate = AppDelegate.instance;
      if (delegate == null) {
         throw new MissingAppException();
      }

      ColorPalette palette = delegate.colorPalette;
      if (palette == null) {
         return (ColorPalette)delegate.colors.getValue();
      }

      return palette;
   }

   /**
    * Picks elevation level 5 when raised and level 2 otherwise, turns that dimension into an
    * overlay alpha, and passes it with the background and on-background colors to elevationBlend.
    */
   public static final int getElevatedColor(Context context, boolean raised) {
      int dimen = raised ? R.dimen.m3_sys_elevation_level5 : R.dimen.m3_sys_elevation_level2;
      int surfaceColor = getBackgroundColor();
      int onSurfaceColor = getOnBackgroundColor();
      return FlagUtils.elevationBlend(
         new ElevationOverlay(context).overlayAlpha(context.getResources().getDimension(dimen)),
         surfaceColor,
         onSurfaceColor
      );
   }

   /**
    * Reads the theme setting through the request. For "follow_system" the system state comes from
    * WidgetUpdater inside one group; every other value opens an empty group with a different key
    * and is dark only when it equals "dark". Each branch opens and closes exactly one group, and
    * the two keys differ, so the branches are kept apart.
    */
   public static boolean isDarkModeComposable(UpdateRequest request) {
      Preference setting = PreferenceResolver.getOrCompute(
         ((ThemeEntry)request.readLocal(ThemeKeys.key())).themeSetting,
         request
      );
      if (BitmapUtils.safeEquals((String)setting.getValue(), "follow_system")) {
         request.startGroup(-446142323);
         boolean dark = WidgetUpdater.resolve(request);
         request.endGroup();
         return dark;
      }

      request.startGroup(-446140961);
      request.endGroup();
      return BitmapUtils.safeEquals((String)setting.getValue(), "dark");
   }

   /**
    * "dark" gives true and "light" gives false; any other value, such as "follow_system", follows
    * the current configuration.
    */
   public static final boolean isDarkMode(Context context) {
      HashSet set = App.initCallbacks;
      String setting = (String)ApplicationHelper.current().themeSetting.get();
      boolean dark;
      if (BitmapUtils.safeEquals(setting, "dark")) {
         dark = true;
      } else if (!BitmapUtils.safeEquals(setting, "light")) {
         // 0x30 masks the night-mode bits of uiMode
         dark = (context.getResources().getConfiguration().uiMode & 0x30) == 32;
      } else {
         dark = false;
      }

      return dark;
   }

   /**
    * An override color wins over everything; next comes the scheme's primary when the system-color
    * preference is on. Otherwise -1 (opaque white, 0xFFFFFFFF) gets alpha 137 (0x89) and is
    * blended with the argument.
    */
   public static final int getDynamicColor(int color) {
      HashSet set = App.initCallbacks;
      ThemeEntry entry = ApplicationHelper.current();
      int result;
      if (entry.overrideColor.isSet()) {
         result = ((Number)entry.overrideColor.get()).intValue();
      } else if ((Boolean)entry.useSystemColor.get()) {
         result = IconShapeValidator.toArgb(getColorScheme().primary);
      } else {
         result = ColorMath.blendColors(ColorMath.setAlpha(-1, 137), color);
      }

      return result;
   }

   /**
    * When elevated this matches getElevatedColor(context, false), using level 2; otherwise it
    * returns the plain background color.
    */
   public static final int getElevatedSurfaceColor(Context context, boolean elevated) {
      if (elevated) {
         int surfaceColor = getBackgroundColor();
         int onSurfaceColor = getOnBackgroundColor();
         return FlagUtils.elevationBlend(
            new ElevationOverlay(context).overlayAlpha(context.getResources().getDimension(R.dimen.m3_sys_elevation_level2)),
            surfaceColor,
            onSurfaceColor
         );
      }

      return getBackgroundColor();
   }

   public static final int getOutlineColor() {
      return IconShapeValidator.toArgb(getColorScheme().outline);
   }

   /**
    * The fast path returns the cached scheme with a single volatile read. The rebuild is not
    * locked, so concurrent first calls may each build a scheme, and the last assignment stays in
    * the cache.
    */
   public static final ColorScheme getColorScheme() {
      ColorScheme cached = colorScheme;
      if (cached != null) {
         return cached;
      }

      HashSet set = App.initCallbacks;
      ThemeEntry entry = ApplicationHelper.current();
      ColorPalette palette = getColorPalette();
      App app = App.instance;
      // Dark mode, high contrast and amoled are read at build time; later changes to them reach
      // this method only after colorScheme is cleared.
      return colorScheme = Checks.createColorScheme(
         palette,
         isDarkMode(app == null ? null : app),
         (Boolean)entry.highContrast.get(),
         (Boolean)entry.amoled.get()
      );
   }

   /**
    * A set secondary override is returned as it is; otherwise the scheme's secondary color is
    * passed to blendColors as both arguments.
    */
   public static final int getSecondaryColor() {
      HashSet set = App.initCallbacks;
      ThemeEntry entry = ApplicationHelper.current();
      int result;
      if (entry.secondaryOverridePref.isSet()) {
         result = ((Number)entry.secondaryOverridePref.get()).intValue();
      } else {
         int secondary = IconShapeValidator.toArgb(getColorScheme().secondary);
         result = ColorMath.blendColors(secondary, secondary);
      }

      return result;
   }

   /**
    * The alpha is a percentage of the surface's own alpha, computed in float so the percent is not
    * truncated: 40 percent of an opaque surface gives 0.4 * 255 = 102.0, which clampAlpha then
    * turns into the alpha that setAlpha applies.
    */
   public static final int getSurfaceTint() {
      HashSet set = App.initCallbacks;
      ThemeEntry entry = ApplicationHelper.current();
      int surface;
      if (entry.surfaceOverride.isSet()) {
         surface = ((Number)entry.surfaceOverride.get()).intValue();
      } else {
         surface = getBackgroundColor();
      }

      return ColorMath.setAlpha(
         surface,
         IconShapeValidator.clampAlpha(
            ((Number)entry.alphaPercent.get()).intValue()
               / 100.0F
               * Color.alpha(surface)
         )
      );
   }

   /**
    * Maps the system_accent1 to accent3 and system_neutral1 to neutral2 color resource ids to ARGB
    * values: five groups of 13 entries, 65 in all. Shade 0 of each group is fixed white and shade
    * 1000 fixed black; shades 10 through 900 come from the palette, through appendAccentEntry with
    * group numbers 1 to 3 for accents and appendHashEntry with 1 to 2 for neutrals.
    */
   public static final SparseIntArray buildColorPalette() {
      SparseIntArray array = new SparseIntArray();
      ColorPalette palette = getColorPalette();
      int baseTone = ColorTones.BASE_TONE;
      long white = ColorTones.WHITE;
      array.append(android.R.color.system_accent1_0, IconShapeValidator.toArgb(white));
      CoreUtils.appendAccentEntry(palette, 1, 10, array, android.R.color.system_accent1_10);
      CoreUtils.appendAccentEntry(palette, 1, 50, array, android.R.color.system_accent1_50);
      CoreUtils.appendAccentEntry(palette, 1, 100, array, android.R.color.system_accent1_100);
      CoreUtils.appendAccentEntry(palette, 1, 200, array, android.R.color.system_accent1_200);
      CoreUtils.appendAccentEntry(palette, 1, 300, array, android.R.color.system_accent1_300);
      CoreUtils.appendAccentEntry(palette, 1, 400, array, android.R.color.system_accent1_400);
      CoreUtils.appendAccentEntry(palette, 1, 500, array, android.R.color.system_accent1_500);
      CoreUtils.appendAccentEntry(palette, 1, 600, array, android.R.color.system_accent1_600);
      CoreUtils.appendAccentEntry(palette, 1, 700, array, android.R.color.system_accent1_700);
      CoreUtils.appendAccentEntry(palette, 1, 800, array, android.R.color.system_accent1_800);
      CoreUtils.appendAccentEntry(palette, 1, 900, array, android.R.color.system_accent1_900);
      long black = ColorTones.BLACK;
      array.append(android.R.color.system_accent1_1000, IconShapeValidator.toArgb(black));
      array.append(android.R.color.system_accent2_0, IconShapeValidator.toArgb(white));
      CoreUtils.appendAccentEntry(palette, 2, 10, array, android.R.color.system_accent2_10);
      CoreUtils.appendAccentEntry(palette, 2, 50, array, android.R.color.system_accent2_50);
      CoreUtils.appendAccentEntry(palette, 2, 100, array, android.R.color.system_accent2_100);
      CoreUtils.appendAccentEntry(palette, 2, 200, array, android.R.color.system_accent2_200);
      CoreUtils.appendAccentEntry(palette, 2, 300, array, android.R.color.system_accent2_300);
      CoreUtils.appendAccentEntry(palette, 2, 400, array, android.R.color.system_accent2_400);
      CoreUtils.appendAccentEntry(palette, 2, 500, array, android.R.color.system_accent2_500);
      CoreUtils.appendAccentEntry(palette, 2, 600, array, android.R.color.system_accent2_600);
      CoreUtils.appendAccentEntry(palette, 2, 700, array, android.R.color.system_accent2_700);
      CoreUtils.appendAccentEntry(palette, 2, 800, array, android.R.color.system_accent2_800);
      CoreUtils.appendAccentEntry(palette, 2, 900, array, android.R.color.system_accent2_900);
      array.append(android.R.color.system_accent2_1000, IconShapeValidator.toArgb(black));
      array.append(android.R.color.system_accent3_0, IconShapeValidator.toArgb(white));
      CoreUtils.appendAccentEntry(palette, 3, 10, array, android.R.color.system_accent3_10);
      CoreUtils.appendAccentEntry(palette, 3, 50, array, android.R.color.system_accent3_50);
      CoreUtils.appendAccentEntry(palette, 3, 100, array, android.R.color.system_accent3_100);
      CoreUtils.appendAccentEntry(palette, 3, 200, array, android.R.color.system_accent3_200);
      CoreUtils.appendAccentEntry(palette, 3, 300, array, android.R.color.system_accent3_300);
      CoreUtils.appendAccentEntry(palette, 3, 400, array, android.R.color.system_accent3_400);
      CoreUtils.appendAccentEntry(palette, 3, 500, array, android.R.color.system_accent3_500);
      CoreUtils.appendAccentEntry(palette, 3, 600, array, android.R.color.system_accent3_600);
      CoreUtils.appendAccentEntry(palette, 3, 700, array, android.R.color.system_accent3_700);
      CoreUtils.appendAccentEntry(palette, 3, 800, array, android.R.color.system_accent3_800);
      CoreUtils.appendAccentEntry(palette, 3, 900, array, android.R.color.system_accent3_900);
      array.append(android.R.color.system_accent3_1000, IconShapeValidator.toArgb(black));
      array.append(android.R.color.system_neutral1_0, IconShapeValidator.toArgb(white));
      CoreUtils.appendHashEntry(palette, 1, 10, array, android.R.color.system_neutral1_10);
      CoreUtils.appendHashEntry(palette, 1, 50, array, android.R.color.system_neutral1_50);
      CoreUtils.appendHashEntry(palette, 1, 100, array, android.R.color.system_neutral1_100);
      CoreUtils.appendHashEntry(palette, 1, 200, array, android.R.color.system_neutral1_200);
      CoreUtils.appendHashEntry(palette, 1, 300, array, android.R.color.system_neutral1_300);
      CoreUtils.appendHashEntry(palette, 1, 400, array, android.R.color.system_neutral1_400);
      CoreUtils.appendHashEntry(palette, 1, 500, array, android.R.color.system_neutral1_500);
      CoreUtils.appendHashEntry(palette, 1, 600, array, android.R.color.system_neutral1_600);
      CoreUtils.appendHashEntry(palette, 1, 700, array, android.R.color.system_neutral1_700);
      CoreUtils.appendHashEntry(palette, 1, 800, array, android.R.color.system_neutral1_800);
      CoreUtils.appendHashEntry(palette, 1, 900, array, android.R.color.system_neutral1_900);
      array.append(android.R.color.system_neutral1_1000, IconShapeValidator.toArgb(black));
      array.append(android.R.color.system_neutral2_0, IconShapeValidator.toArgb(white));
      CoreUtils.appendHashEntry(palette, 2, 10, array, android.R.color.system_neutral2_10);
      CoreUtils.appendHashEntry(palette, 2, 50, array, android.R.color.system_neutral2_50);
      CoreUtils.appendHashEntry(palette, 2, 100, array, android.R.color.system_neutral2_100);
      CoreUtils.appendHashEntry(palette, 2, 200, array, android.R.color.system_neutral2_200);
      CoreUtils.appendHashEntry(palette, 2, 300, array, android.R.color.system_neutral2_300);
      CoreUtils.appendHashEntry(palette, 2, 400, array, android.R.color.system_neutral2_400);
      CoreUtils.appendHashEntry(palette, 2, 500, array, android.R.color.system_neutral2_500);
      CoreUtils.appendHashEntry(palette, 2, 600, array, android.R.color.system_neutral2_600);
      CoreUtils.appendHashEntry(palette, 2, 700, array, android.R.color.system_neutral2_700);
      CoreUtils.appendHashEntry(palette, 2, 800, array, android.R.color.system_neutral2_800);
      CoreUtils.appendHashEntry(palette, 2, 900, array, android.R.color.system_neutral2_900);
      array.append(android.R.color.system_neutral2_1000, IconShapeValidator.toArgb(black));
      return array;
   }

   /**
    * Read through the cached scheme; both elevation helpers pass it to elevationBlend.
    */
   public static final int getOnBackgroundColor() {
      return IconShapeValidator.toArgb(getColorScheme().onBackground);
   }

   /**
    * The cast to the type parameter is erased at runtime, so any throwable, checked or not,
    * propagates as is. It never returns normally; the return type only lets callers write throw
    * rethrow$(e).
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
