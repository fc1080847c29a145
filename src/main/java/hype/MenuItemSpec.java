/*
 * Stores everything set on it in plain fields and one flag word, and draws, dispatches and
 * inflates nothing itself. Setters store the value and return this for chaining, getters return
 * what was stored, and the click listener is only kept. The resource-id setters need context to be
 * assigned first. Action views and providers are refused, show-as-action and expand listeners are
 * dropped, and there is never a submenu or menu info.
 */
package hype;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A menu item that is not in a menu (as appcompat's ActionMenuItem): it only holds what it is
 * given. flags: 1 checkable, 2 checked, 4 exclusive, 8 hidden, 16 enabled.
 */
public class MenuItemSpec implements MenuItem {
    /**
     * Modifier masks for the shortcuts; they start at 4096 and no method here reads or changes
     * them.
     */
    public int numericModifiers = 4096;
    public int alphabeticModifiers = 4096;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    /**
     * Set to true by setIconTintList and setIconTintMode even when the value given is null, so
     * they record that a tint was asked for; nothing here reads them or applies the tint to icon.
     */
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    /**
     * Starts at 16 alone, so a new item is enabled, visible, unchecked and not checkable.
     */
    public int flags = 16;
    /**
     * Must be assigned before setTitle(int) or setIcon(int) is called; while it is null those
     * calls throw NullPointerException.
     */
    public Context context;
    public CharSequence title;
    public CharSequence titleCondensed;
    public Intent intent;
    public char shortcutNumericChar;
    public char shortcutAlphabeticChar;
    public Drawable icon;
    public MenuItem.OnMenuItemClickListener clickListener;
    public CharSequence contentDescription;
    public CharSequence tooltipText;

    @Override
    public int getItemId() {
        // Every instance reports android.R.id.home whatever it stands for, and group and order are
        // fixed at 0.
        return android.R.id.home;
    }

    @Override
    public int getGroupId() {
        return 0;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        this.title = this.context.getResources().getString(title);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        this.titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title, so it is null only when both are.
        return this.titleCondensed != null ? this.titleCondensed : this.title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        this.icon = this.context.getDrawable(iconRes);
        return this;
    }

    @Override
    public Drawable getIcon() {
        return this.icon;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return this.intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        this.shortcutNumericChar = numericChar;
        // The alphabetic shortcut is stored lower-cased, so 'A' and 'a' both read back as 'a'; the
        // numeric one is kept as given, here and in setNumericShortcut.
        this.shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        this.shortcutNumericChar = numericChar;
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.shortcutNumericChar;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        this.shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.shortcutAlphabeticChar;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        // Clears bit 1 and ORs it back only when checkable, leaving the other bits alone: from the
        // default 16, true gives 17 and false gives 16 again.
        this.flags = (this.flags & ~1) | (checkable ? 1 : 0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return (this.flags & 1) != 0;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        // Bit 2 is set without regard to bit 1, so an item can report checked without being
        // checkable.
        this.flags = (this.flags & ~2) | (checked ? 2 : 0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return (this.flags & 2) != 0;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        // Visibility is stored inverted, bit 8 meaning hidden, which is why the default 16 reads
        // as visible: setVisible(false) turns 16 into 24.
        this.flags = (this.flags & ~8) | (visible ? 0 : 8);
        return this;
    }

    @Override
    public boolean isVisible() {
        return (this.flags & 8) == 0;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        // Clearing bit 16 is the only way to disable the item; from 17, false gives 1.
        this.flags = (this.flags & ~16) | (enabled ? 16 : 0);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return (this.flags & 16) != 0;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    /**
     * Show-as-action requests are accepted and ignored.
     */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        // Action views and providers are refused outright, so their getters always return null and
        // the expand and collapse calls report false.
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        // The listener is discarded, since no action view can ever be expanded here.
        return this;
    }

    @Override
    public MenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    @Override
    public CharSequence getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public MenuItem setTooltipText(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }

    @Override
    public CharSequence getTooltipText() {
        return this.tooltipText;
    }

    @Override
    public MenuItem setIconTintList(ColorStateList tint) {
        this.iconTintList = tint;
        this.hasIconTint = true;
        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return this.iconTintList;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        this.iconTintMode = tintMode;
        this.hasIconTintMode = true;
        return this;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return this.iconTintMode;
    }
}
