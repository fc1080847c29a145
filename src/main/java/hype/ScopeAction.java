package hype;

/** The scope of a themed item list: the theme scope and the items it shows. */
public final class ScopeAction implements Scope {
    public final ThemeScope themeScope;
    public final ItemList items;

    public ScopeAction(ThemeScope themeScope, ItemList items) {
        this.themeScope = themeScope;
        this.items = items;
    }
}
