// Stand-in for appcompat's MenuItemWrapperICS (renamed into hype): a platform MenuItem that hands every call on to the wrapped support menu item.
package hype;

import android.content.Context;

public class MenuItemWrapper implements android.view.MenuItem {
    public final Context context;
    public final SupportMenuItem item;

    /**
     * A null item is taken without a check, unlike appcompat's MenuItemWrapperICS, which throws
     * IllegalArgumentException.
     */
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public int getItemId() {
        return this.item.getItemId();
    }

    @Override
    public int getGroupId() {
        return this.item.getGroupId();
    }

    @Override
    public int getOrder() {
        return this.item.getOrder();
    }

    @Override
    public android.view.MenuItem setTitle(java.lang.CharSequence a0) {
        this.item.setTitle(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setTitle(int a0) {
        this.item.setTitle(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return this.item.getTitle();
    }

    @Override
    public android.view.MenuItem setTitleCondensed(java.lang.CharSequence a0) {
        this.item.setTitleCondensed(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitleCondensed() {
        return this.item.getTitleCondensed();
    }

    @Override
    public android.view.MenuItem setIcon(android.graphics.drawable.Drawable a0) {
        this.item.setIcon(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setIcon(int a0) {
        this.item.setIcon(a0);
        return this;
    }

    @Override
    public android.graphics.drawable.Drawable getIcon() {
        return this.item.getIcon();
    }

    @Override
    public android.view.MenuItem setIconTintList(android.content.res.ColorStateList a0) {
        this.item.setIconTintList(a0);
        return this;
    }

    @Override
    public android.content.res.ColorStateList getIconTintList() {
        return this.item.getIconTintList();
    }

    @Override
    public android.view.MenuItem setIconTintMode(android.graphics.PorterDuff.Mode a0) {
        this.item.setIconTintMode(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setIconTintBlendMode(android.graphics.BlendMode a0) {
        this.item.setIconTintBlendMode(a0);
        return this;
    }

    @Override
    public android.graphics.PorterDuff.Mode getIconTintMode() {
        return this.item.getIconTintMode();
    }

    @Override
    public android.graphics.BlendMode getIconTintBlendMode() {
        return this.item.getIconTintBlendMode();
    }

    @Override
    public android.view.MenuItem setIntent(android.content.Intent a0) {
        this.item.setIntent(a0);
        return this;
    }

    @Override
    public android.content.Intent getIntent() {
        return this.item.getIntent();
    }

    @Override
    public android.view.MenuItem setShortcut(char a0, char a1) {
        this.item.setShortcut(a0, a1);
        return this;
    }

    @Override
    public android.view.MenuItem setShortcut(char a0, char a1, int a2, int a3) {
        this.item.setShortcut(a0, a1, a2, a3);
        return this;
    }

    @Override
    public android.view.MenuItem setNumericShortcut(char a0) {
        this.item.setNumericShortcut(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setNumericShortcut(char a0, int a1) {
        this.item.setNumericShortcut(a0, a1);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.item.getNumericShortcut();
    }

    @Override
    public int getNumericModifiers() {
        return this.item.getNumericModifiers();
    }

    @Override
    public android.view.MenuItem setAlphabeticShortcut(char a0) {
        this.item.setAlphabeticShortcut(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setAlphabeticShortcut(char a0, int a1) {
        this.item.setAlphabeticShortcut(a0, a1);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.item.getAlphabeticShortcut();
    }

    @Override
    public int getAlphabeticModifiers() {
        return this.item.getAlphabeticModifiers();
    }

    @Override
    public android.view.MenuItem setCheckable(boolean a0) {
        this.item.setCheckable(a0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return this.item.isCheckable();
    }

    @Override
    public android.view.MenuItem setChecked(boolean a0) {
        this.item.setChecked(a0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return this.item.isChecked();
    }

    @Override
    public android.view.MenuItem setVisible(boolean a0) {
        this.item.setVisible(a0);
        return this;
    }

    @Override
    public boolean isVisible() {
        return this.item.isVisible();
    }

    @Override
    public android.view.MenuItem setEnabled(boolean a0) {
        this.item.setEnabled(a0);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.item.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return this.item.hasSubMenu();
    }

    @Override
    public android.view.SubMenu getSubMenu() {
        // The support item's submenu is returned as it is, whereas appcompat wraps it in a
        // platform SubMenu wrapper.
        return this.item.getSubMenu();
    }

    @Override
    public android.view.MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener a0) {
        // The listener goes to the item unwrapped, whereas appcompat wraps it so that a click
        // reports this wrapper.
        this.item.setOnMenuItemClickListener(a0);
        return this;
    }

    @Override
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.item.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int a0) {
        this.item.setShowAsAction(a0);
    }

    @Override
    public android.view.MenuItem setShowAsActionFlags(int a0) {
        this.item.setShowAsActionFlags(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(android.view.View a0) {
        // The view is passed on as it is, whereas appcompat first wraps a CollapsibleActionView
        // and getActionView unwraps it.
        this.item.setActionView(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(int a0) {
        this.item.setActionView(a0);
        return this;
    }

    @Override
    public android.view.View getActionView() {
        return this.item.getActionView();
    }

    @Override
    public android.view.MenuItem setActionProvider(android.view.ActionProvider a0) {
        // The provider is passed on unwrapped, whereas appcompat wraps it as the item's support
        // action provider and getActionProvider unwraps it.
        this.item.setActionProvider(a0);
        return this;
    }

    @Override
    public android.view.ActionProvider getActionProvider() {
        return this.item.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        return this.item.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return this.item.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return this.item.isActionViewExpanded();
    }

    @Override
    public android.view.MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener a0) {
        // The listener goes on unwrapped, whereas appcompat wraps it so that expand and collapse
        // calls report this wrapper.
        this.item.setOnActionExpandListener(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setContentDescription(java.lang.CharSequence a0) {
        this.item.setContentDescription(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getContentDescription() {
        return this.item.getContentDescription();
    }

    @Override
    public android.view.MenuItem setTooltipText(java.lang.CharSequence a0) {
        this.item.setTooltipText(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTooltipText() {
        return this.item.getTooltipText();
    }

    @Override
    public boolean requiresActionButton() {
        return this.item.requiresActionButton();
    }

    @Override
    public boolean requiresOverflow() {
        return this.item.requiresOverflow();
    }
}
