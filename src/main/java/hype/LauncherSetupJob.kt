package hype

import kotlin.Unit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import projekt.launcher.App
import projekt.launcher.LauncherStateCollector
import projekt.launcher.ProjektLauncher

/**
 * Coroutine run for the launcher; [mode] selects which of the two jobs runs.
 */
class LauncherSetupJob(
    private val launcher: ProjektLauncher,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The form the launcher builds it in; the completion is the launch's own, so none is kept.
    constructor(launcher: ProjektLauncher, completion: Continuation<Unit>?, mode: Byte) : this(launcher, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 runs the event job.
        when (mode.toInt()) {
            0 -> {
                val holder = Continuation2()
                App.initCallbacks
                val primaryOption = SettingFlows.of(Settings.getInstance().primaryOption)
                val secondaryOption = SettingFlows.of(Settings.getInstance().secondaryOption)
                val transform = LauncherStateTransform(5, null)
                // Emits once all four flows have emitted, then again whenever any one changes;
                // transform builds the value the collector receives.
                combine(LauncherFlows.primary, LauncherFlows.secondary, primaryOption, secondaryOption, transform)
                    .collect(LauncherStateCollector(holder, launcher))
            }
            else -> {
                // Only forward events while the launcher is at least started
                LauncherFlows.events
                    .flowWithLifecycle(launcher.lifecycleRegistry, Lifecycle.State.STARTED)
                    .collect(LauncherEventCollector(launcher, 4))
            }
        }
    }
}
