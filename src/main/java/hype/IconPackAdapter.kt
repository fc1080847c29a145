/*
 * Builds and shows the list of icon packs that a user can pick from. loadItems asks the
 * IconsHandler from getIconPackManager for the installed packs and turns each installable package
 * into a ComponentEntry. It then frames that list with fixed Back, Default, Divider and Market
 * rows. The items list is filled once in init and replaced by loadItemsSuspend. The binding code
 * reads items by position and marks as selected the row whose package matches the stored pref.
 */
package hype

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.withContext
import projekt.launcher.R

/**
 * Icon pack list adapter, a simple
 * recycler view adapter which displays
 * the installed icon packs, the default
 * pack and a market entry.
 */
class IconPackAdapter(@JvmField val context: Context, @JvmField val packManager: PackManager) : AdapterHost() {
    /**
     * Backing list for every RecyclerView callback below, holding Entry rows in display order.
     */
    @JvmField
    val items = ArrayList<Any?>()

    fun loadItems(force: Boolean): ArrayList<Any?>? {
        // A forced load calls setIconPack(true) before the unconditional setIconPack(false) on the
        // next line.
        if (force) getIconPackManager().setIconPack(true)
        val handler = getIconPackManager().apply { setIconPack(false) }
        val packages = mutableListOf<String>()
        val labels = mutableListOf<String>()

        ArrayList(handler.iconPacks.values).apply {
            // Sorting fixes the package order, so the unchanged check below compares like with
            // like.
            sortWith(ItemComparator2(4))
            forEach { entry ->
                packages.add(entry.packageName)
                labels.add(entry.packageNames.toString())
            }
        }

        if (!force) {
            val b = items.filterIsInstance<ComponentEntry>().map { it.packageName }
            // The lists are compared in order, so the same packs in a new order count as a change.
            // With force true this check is skipped, so init and loadItemsSuspend always get a
            // list back.
            if (packages == b) return null // skip when the pack list is unchanged
        }

        val packageEntries = LauncherHelpers.tryAcquire(
            LauncherHelpers.createLimiter<ComponentEntry>().also {
                packages.forEach { p ->
                    try {
                        // A package that has been removed since the handler scanned throws
                        // NameNotFoundException and is dropped without a row.
                        val info = context.packageManager.getApplicationInfo(p, 0)
                        it.add(ComponentEntry(p, info.loadLabel(context.packageManager), info.loadIcon(context.packageManager)))
                    } catch (e: PackageManager.NameNotFoundException) {
                        // do nothing
                    }
                }
            }
        )

        // With two packs the result has six rows: Back at 0, Default at 1, the packs at 2 and 3,
        // Divider at 4 and Market at 5.
        return ArrayList<Any?>(packageEntries).apply {
            add(0, BackEntry)
            add(1, DefaultEntry(try {
                context.packageManager.getApplicationIcon("com.android.systemui")
            } catch (e: PackageManager.NameNotFoundException) {
                // Used when no package named com.android.systemui is installed to give the default
                // row its icon.
                DrawableLoader.loadDrawable(context, R.drawable.ic_framework)
            }))
            add(DividerEntry)
            add(MarketEntry)
        }
    }

    init {
        loadItems(true)?.let { items.addAll(it) }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // view type 2 is the divider row
        return IconHolder(this, LayoutInflater.from(context).inflate(if (i == 2) R.layout.market_divider else R.layout.icon_pack_item, null))
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // A null row maps to view type 0, which inflates the normal item layout.
        val entry = items[position] as Entry?
        return entry?.type ?: 0
    }

    override fun onBindViewHolder(tg: RecyclerView.ViewHolder, i: Int) {
        val holder = tg as IconHolder
        val layout = holder.icon
        val card = holder.badge
        val view = holder.label
        val entry = items[i] as Entry? ?: return
        // early skip for the divider
        if (entry is DividerEntry) return

        // must not be nulls
        check(layout != null)
        check(view != null)
        check(card != null)

        // mount entry drawable to image view and check entry selected
        if (entry is ComponentEntry) {
            // Only the pack whose package equals the stored packageName shows the badge.
            val selected = entry.packageName == prefs().packageName

            layout.setImageDrawable(entry.drawable)
            view.text = entry.label
            view.isSelected = selected
            card.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        } else if (entry is DefaultEntry) {
            // The default row counts as chosen when no pack package is stored.
            val selected = TextUtils.isEmpty(prefs().packageName)

            layout.setImageDrawable(entry.drawable)
            view.setText(R.string.icon_pack_default)
            view.isSelected = selected
            card.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        } else if (entry is BackEntry) {
            // load back button
            layout.setImageResource(R.drawable.ic_back)
            // The back row shows only its icon, with the label and badge hidden.
            view.visibility = View.INVISIBLE
            card.visibility = View.INVISIBLE
        } else if (entry is MarketEntry) {
            layout.setImageResource(R.drawable.ic_market)
            // load store button
            view.setText(R.string.market)
            view.isSelected = false
            card.visibility = View.INVISIBLE
        }
    }

    suspend fun loadItemsSuspend() {
        // The list is built on ActionRegistry.DEFAULT_MODE and swapped in on
        // ResultDispatcher.CONTEXT. Clearing and adding happen in one block there, so readers
        // never see a half-filled list.
        withContext(ActionRegistry.DEFAULT_MODE) initDataSet@{ loadItems(true) }
                .also { list ->
                    if (list != null) {
                        // apply the pack list built on the worker dispatcher
                        withContext(ResultDispatcher.CONTEXT) applyDataSet@{
                            items.clear()
                            items.addAll(list)
                        }
                    }
                }
    }

    companion object {
        @JvmStatic
        fun getIconPackManager(): IconsHandler {
            // requireNotNull throws IllegalArgumentException when there is no prefs accessor or
            // its context() is null.
            return requireNotNull(LauncherEngine.createPrefsAccessor()?.context())
        }
    }
}
