/*
 * Passes a value through the items in order; each item whose check accepts the current value
 * rewrites it for the items after it.
 */
package hype

class PreferenceMigration(
    private val items: List<MigrationItem>,
    private val results: ArrayList<MigrationResult>,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(initial: Any?): Any? {
        var current: Any? = initial
        for (op in items) {
            if (op.shouldMigrate(current)) {
                // The result is appended before the migration runs, so an item that throws still
                // has its entry.
                results += MigrationResult(op, null, 0)
                current = op.migration.migrate(PreferencesView(op.preferences, op.keys), current)
            }
        }
        return current
    }
}
