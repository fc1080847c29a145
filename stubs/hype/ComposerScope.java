// Stand-in for Compose's Composer interface under another renamed name: the composer (ActionRequest) implements it.
package hype;

public interface ComposerScope {
    boolean shouldExecute(int changed, boolean dirty);

    boolean hasChanged(Object value);

    boolean hasInstanceChanged(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void skipToGroupEnd();
}
