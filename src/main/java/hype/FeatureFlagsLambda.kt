/*
 * Holds either a Composer or a ClientHost as target, chosen by the constructor used. invoke casts
 * target to Composer and sets at most one feature, while invokeSuspend casts it to ClientHost and
 * works on its range. Each method therefore only works on an instance built by the matching
 * constructor; otherwise the cast throws.
 */
package hype

class FeatureFlagsLambda {
    private var integrationsEnabled = false
    private val target: Any
    private val widgetsSmartspaceEnabled: Boolean

    constructor(integrationsEnabled: Boolean, target: Composer, widgetsSmartspaceEnabled: Boolean) {
        this.integrationsEnabled = integrationsEnabled
        this.target = target
        this.widgetsSmartspaceEnabled = widgetsSmartspaceEnabled
    }

    /**
     * integrationsEnabled keeps its default false here, so only widgetsSmartspaceEnabled carries a
     * flag.
     */
    constructor(client: ClientHost, updateAfter: Boolean) {
        this.target = client
        this.widgetsSmartspaceEnabled = updateAfter
    }

    suspend fun invoke(scope: ActionSink) {
        val composer = target as Composer
        // When both flags are true, only "integrations" is set.
        if (integrationsEnabled) {
            Composer.setFeature(composer, "integrations")
        } else if (widgetsSmartspaceEnabled) {
            Composer.setFeature(composer, "widgets_smartspace")
        }
    }

    suspend fun invokeSuspend(scope: ActionSink) {
        val client = target as ClientHost
        val d = if (!LauncherHelpers.isSame(client.value.range)) {
            val info = LauncherUtils2.getInfo(client.value)
            if (widgetsSmartspaceEnabled) {
                val offset = LauncherHelpers.offsetOf(client.value.range)
                // Passes offset as both start and end, which gives an empty range at that offset.
                val host = ClientHost.create(client.value.content, RangeUtils.packStartEnd(offset, offset))
                client.updater.onUpdate(host)
                client.setState(ClosedState.None)
            }
            info
        } else null
        if (d != null) {
            client.handler?.invoke(ActionRunner.create(d))
        }
    }
}
