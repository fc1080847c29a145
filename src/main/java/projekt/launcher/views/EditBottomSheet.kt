/*
 * Edits one launcher shortcut, app or folder in a bottom sheet whose body is a Compose view.
 * bindItemInfo or bindFolder builds a title, an icon drawable and edit, switch and dismiss
 * callbacks, then hands them to EditSheetContent inside the main_view ComposeView. The two pending
 * flags are read when content changes and trigger a package-version refresh. setImeInsetsHandling
 * picks a window insets controller by SDK level and binds it to this sheet.
 */
package projekt.launcher.views

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.ShortcutInfo
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.folder.FolderIcon
import com.android.launcher3.widget.WidgetsBottomSheet
import hype.ActionDispatcher
import hype.ConfigFlags
import hype.ControllerApi26
import hype.ControllerApi30
import hype.ControllerApi35
import hype.ControllerApiBase
import hype.CustomIconDatabase
import hype.EditSheetContent
import hype.EditShortcutTask
import hype.FolderDismissCallback
import hype.FolderEditCallback
import hype.IconFactory
import hype.IconsHandler
import hype.InsetsCallback
import hype.ItemDismissCallback
import hype.LauncherActivityBase
import hype.LauncherItem
import hype.SwitchTask
import hype.ThemeManager
import projekt.launcher.R

class EditBottomSheet(context: Context, attrs: AttributeSet) : WidgetsBottomSheet(context, attrs, 0) {

    /**
     * Taken from the value ThemeManager's clearIconCache returns, so that call runs each time a
     * sheet is constructed.
     */
    @JvmField
    val iconsHandler: IconsHandler = ThemeManager.getInstance(context).clearIconCache()
    @JvmField
    val settings: CustomIconDatabase = ThemeManager.getInstance(context).settings
    /**
     * Set by bindItemInfo only when the item has a target component; bindFolder leaves it
     * untouched, so it can still hold the last bound item.
     */
    @JvmField
    var targetComponent: ComponentName? = null
    /**
     * Not set in this class; onContentChanged reads it together with hasPendingDismiss.
     */
    @JvmField
    var hasPendingUpdate = false
    @JvmField
    var hasPendingDismiss = false

    companion object {
        // Read by FilePickerTask before it asks for an image.
        @JvmField
        var mode = 0
    }

    /**
     * All padding is dropped and only the top inset is kept, as the top margin; a null rect gives
     * a margin of 0.
     */
    override fun applyInsets(pad: Rect?) {
        setPadding(0, 0, 0, 0)
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = pad?.top ?: 0
        setLayoutParams(layoutParams)
    }

    /**
     * Unwraps at most one ContextWrapper level to reach the launcher, dismisses through its model
     * writer, and always reports true.
     */
    override fun shouldHideBackButton(): Boolean {
        val activityContext = context
        // The sheet may be attached to a wrapped launcher context
        val launcher = if (activityContext is LauncherActivityBase) {
            activityContext
        } else {
            (activityContext as ContextWrapper).baseContext as LauncherActivityBase
        }
        launcher.modelWriter.clearIconCache().dismiss()
        return true
    }

    override fun isOfType(type: Int): Boolean {
        // 0x80 is the floating view type flag of this sheet
        return (type and 0x80) != 0
    }

    override fun onContentChanged() {
        super.onContentChanged()

        // A refresh with -1 happens only when at least one flag is set; otherwise a content change
        // only runs the base behaviour.
        if (hasPendingUpdate || hasPendingDismiss) {
            ThemeManager.getInstance(context).packageVersions.refresh(-1)
        }
    }

    override fun bindItemInfo(itemInfo: LauncherItem) {
        super.bindItemInfo(itemInfo)

        // Items without a target component leave the sheet content unset.
        val component = itemInfo.targetComponent ?: return
        targetComponent = component

        // Drawer folders count as non-shortcuts even when they are ShortcutInfo; the flag is
        // passed to the edit, dismiss and switch callbacks.
        val isShortcut = itemInfo is ShortcutInfo && !itemInfo.isDrawerFolder
        // With no intent there is nothing to resolve, so IME insets handling is turned off and no
        // content is bound.
        if (itemInfo.intent == null) {
            setImeInsetsHandling(false)
            return
        }

        val iconFactory = IconFactory.fromContext(context)
        val appInfo = LauncherAppsCompat.getInstance(context)
            .resolveActivity(itemInfo.intent, itemInfo.user)

        val onEdit = ActionDispatcher(1.toByte(), itemInfo, this, isShortcut)
        val title = itemInfo.title.toString()
        val icon = BitmapDrawable(
            context.resources,
            iconFactory.createIcon(
                (itemInfo as ItemInfoWithIcon).iconBitmap,
                itemInfo.itemType == -100,
                false,
                false
            )
        )
        val onDismiss = ItemDismissCallback(this, itemInfo, isShortcut)
        val onSwitch = EditShortcutTask(isShortcut, itemInfo, onEdit, appInfo, this, 0.toByte())
        // True only for non-shortcut items while ConfigFlags.enabled is on; folders always pass
        // false.
        val newFeatures = !isShortcut && ConfigFlags.enabled.value
        // The inflated layout must contain a ComposeView with id main_view, or the non-null
        // assertion throws.
        val view = findViewById<ComposeView>(R.id.main_view)!!
        view.setContent {
            EditSheetContent(onEdit, this, title, icon, onSwitch, newFeatures, onDismiss)
        }
    }

    fun bindFolder(folderInfo: FolderInfo, presenter: FolderIcon) {
        super.bindItemInfo(folderInfo)

        // A stored folder icon is reused; otherwise the presenter is drawn into an ARGB_8888
        // bitmap of its current size, so it must already be laid out with non-zero width and
        // height.
        val folderIcon = folderInfo.folderIcon ?: run {
            // Hide the preview while drawing the folder icon into a bitmap
            val previousVisibility = presenter.previewContainer.visibility
            presenter.previewContainer.visibility = View.GONE
            presenter.drawingPreview = true

            val container = Bitmap.createBitmap(presenter.width, presenter.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(container)
            presenter.draw(canvas)
            // Detaches the bitmap so the returned image is no longer the canvas target.
            canvas.setBitmap(null)

            // Restores the saved visibility and clears drawingPreview so the on-screen folder icon
            // draws normally again.
            presenter.previewContainer.visibility = previousVisibility
            presenter.drawingPreview = false
            container
        }

        val icon = BitmapDrawable(context.resources, folderIcon)
        val title = folderInfo.title.toString()
        val onEdit = FolderEditCallback(folderInfo, this, 15.toByte())
        val onDismiss = FolderDismissCallback(this, folderInfo, 3.toByte())
        val onSwitch = SwitchTask(folderInfo, this, 22.toByte())
        val view = findViewById<ComposeView>(R.id.main_view)!!
        view.setContent {
            EditSheetContent(onEdit, this, title, icon, onSwitch, false, onDismiss)
        }
    }

    override fun onClosed() {}

    /**
     * The enable value only reaches super; every call builds a fresh InsetsCallback and controller
     * for the running SDK and applies type 8.
     */
    override fun setImeInsetsHandling(enable: Boolean) {
        super.setImeInsetsHandling(enable)

        val window = activity.window
        val insetsCallback = InsetsCallback(this)
        val controller = when {
            Build.VERSION.SDK_INT >= 35 -> ControllerApi35(window, insetsCallback)
            Build.VERSION.SDK_INT >= 30 -> ControllerApi30(window, insetsCallback)
            Build.VERSION.SDK_INT >= 26 -> ControllerApi26(window, insetsCallback)
            else -> ControllerApiBase(window, insetsCallback)
        }
        controller.applyTypes(8)
    }
}
