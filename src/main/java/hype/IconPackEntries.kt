package hype

import android.graphics.drawable.Drawable

/** A row of the icon pack list; [type] is its view type (2 is the divider). */
abstract class Entry(@JvmField val type: Int)

/** An installed icon pack. */
class ComponentEntry(@JvmField val packageName: String, @JvmField val label: CharSequence, @JvmField val drawable: Drawable?) : Entry(0)

/** The system's own icons (no pack). */
class DefaultEntry(@JvmField val drawable: Drawable?) : Entry(0)

/** Leaves the list. */
object BackEntry : Entry(1)

/** The line above the market row. */
object DividerEntry : Entry(2)

/** Looks for more icon packs in the store. */
object MarketEntry : Entry(0)

/** The launcher's preferences. */
fun prefs(): LauncherPreferences = PrefsProvider.getPrefs()
