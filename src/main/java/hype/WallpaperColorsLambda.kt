package hype

import kotlinx.coroutines.withContext

class WallpaperColorsLambda : suspend (ProduceStateScope) -> kotlin.Unit, ValueProducer<kotlin.Unit> {
    private lateinit var holder: ValueHolder3
    private var dark = false
    private var source: Any? = null
    constructor(source: ObservableValue, completion: kotlin.coroutines.Continuation<*>?) { this.source = source }
    constructor(holder: ValueHolder3, dark: Boolean, listener: ActionRunnerCallback?) { this.holder = holder; this.dark = dark; this.source = listener }
    // The produced state's producer (produceState's block).
    override suspend fun invoke(holder: ProduceStateScope) = loadWallpaperColors(holder)
    suspend fun loadWallpaperColors(holder: ProduceStateScope) {
        // Only instances built from the mode state may call this; otherwise the cast throws.
        if ((source as ObservableValue).value != "wallpaper") {
            // Any preference other than "wallpaper" gets this fixed three-color list without
            // reading the cache.
            holder.value = PRESETS; return }
        // The loaded flag is cleared while the colors are read and restored afterwards.
        val wasLoaded = AppDelegate.wallpaperLoaded
        AppDelegate.wallpaperLoaded = false
        val colors = try {
            val wallpaper = AppDelegate.instance ?: throw NullPointerException()
            // A null result from loadColors becomes an empty list.
            withContext(BackgroundDispatcher.INSTANCE) { BitmapUtils.loadColors(wallpaper) } ?: listOf<Int>()
        } finally { AppDelegate.wallpaperLoaded = wasLoaded }
        holder.value = colors
    }
    suspend fun applyColors() {
        // Needs the second constructor. With no scheme held, nothing is sent.
        val scheme = holder.value as ColorPalette? ?: return
        val listener = source as ActionRunnerCallback?
        val overridden = if (dark) DarkSchemeEvent(scheme) else LightSchemeEvent(scheme)
        listener?.onTarget(overridden)
        // Cleared after sending so each scheme reaches the listener once.
        holder.value = null
    }
    companion object {
        // The preset seed colours, which the colour rows offer too.
        @JvmField val PRESETS = listOf(-644280, -15083948, -13922590)
    }
}
