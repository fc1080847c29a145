package hype

import kotlinx.coroutines.withContext

class WallpaperColorsLambda {
    private lateinit var holder: ValueHolder3
    private var dark = false
    private var source: Any? = null
    constructor(source: PrefStore) { this.source = source }
    constructor(holder: ValueHolder3, dark: Boolean, listener: ActionRunnerCallback?) { this.holder = holder; this.dark = dark; this.source = listener }
    suspend fun loadWallpaperColors(holder: ColorsHolder) {
        // Only instances built from a PrefStore may call this; otherwise the cast throws.
        if ((source as PrefStore).value != "wallpaper") {
            // Any preference other than "wallpaper" gets this fixed three-color list without
            // reading the cache.
            holder.value = listOf(-644280, -15083948, -13922590); return }
        // The loaded flag is cleared while the colors are read and restored afterwards.
        val wasLoaded = AppDelegate.wallpaperLoaded
        AppDelegate.wallpaperLoaded = false
        val wallpaper = AppDelegate.wallpaperCache ?: throw MissingInstanceException()
        // A null result from loadColors becomes an empty list.
        val colors = withContext(NGV0RBZ3G5Zpcdd9.hLyoYGTMciMD) { BitmapUtils.loadColors(wallpaper) } ?: listOf<Int>()
        AppDelegate.wallpaperLoaded = wasLoaded
        holder.value = colors
    }
    suspend fun applyColors() {
        // Needs the second constructor. With no scheme held, nothing is sent.
        val scheme = holder.value as Scheme? ?: return
        val listener = source as ActionRunnerCallback?
        val overridden = if (dark) DarkSchemeEvent(scheme) else LightSchemeEvent(scheme)
        listener?.onTarget(overridden)
        // Cleared after sending so each scheme reaches the listener once.
        holder.value = null
    }
}
