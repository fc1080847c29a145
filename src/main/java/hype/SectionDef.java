package hype;

/**
 * The composable that draws a row's leading icon inside its box scope.
 */
public interface SectionDef {
    void render(Object scope, ActionRequest composer, int changed);
}
