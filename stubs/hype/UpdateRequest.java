// Stand-in for Compose's Composer (renamed into hype): only the members the launcher calls.
package hype;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class UpdateRequest implements ComposerScope {
    private final Map<Object, Object> locals = new HashMap<>();
    private int depth;

    /**
     * The value provided for a composition local, else the key's default (a key that is a
     * factory makes its default).
     */
    public Object readLocal(Object key) {
        if (locals.containsKey(key)) {
            return locals.get(key);
        }
        if (key instanceof Function0) {
            return ((Function0) key).invoke();
        }
        return null;
    }

    public void provideLocal(Object key, Object value) {
        locals.put(key, value);
    }

    public void startGroup(int key) {
        depth++;
    }

    public void endGroup() {
        if (depth == 0) {
            throw new IllegalStateException("endGroup without startGroup");
        }
        depth--;
    }

    // One pass, first composition: every position is being inserted, nothing is remembered yet.
    public boolean inserting = true;
    public long compositeKeyHash;
    private boolean skipping;

    public UpdateRequest startRestartGroup(int key) {
        return this;
    }

    // No restart scope: the stand-in never recomposes.
    public ComposeScope endRestartGroup() {
        return null;
    }

    public void startReplaceGroup(int key) {
    }

    public void startReplaceableGroup() {
    }

    public void endReplaceableGroup() {
    }

    public void skipToGroupEnd() {
    }

    public void setSkipping(boolean skipping) {
        this.skipping = skipping;
    }

    public boolean isSkipping() {
        return skipping;
    }

    // The first composition always runs the body.
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    // ComposerScope's names for changed and changedInstance.
    @Override
    public boolean hasChanged(Object value) {
        return changed(value);
    }

    @Override
    public boolean hasInstanceChanged(Object value) {
        return changedInstance(value);
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return true;
    }

    public boolean changedFloat(float value) {
        return true;
    }

    // Nothing is remembered between passes, so every slot reads as empty.
    public Object rememberedValue() {
        return EmptyMarker3.EMPTY;
    }

    public void updateRememberedValue(Object value) {
    }

    // rememberedValue, updateRememberedValue, shouldExecute and skipToGroupEnd under the names the shadow card's lambdas use.
    public Object readSlot() {
        return rememberedValue();
    }

    public void writeSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean shouldUpdate(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void skip() {
        skipToGroupEnd();
    }

    public Object consume(Object key) {
        return readLocal(key);
    }

    public LocalMap currentCompositionLocalMap() {
        return new LocalMap(new HashMap<>(locals));
    }

    public void startReusableNode() {
    }

    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    public void endNode() {
    }

    // startReplaceGroup of a layout node (no key); the one-pass stand-in keeps no groups.
    public void startReplaceGroup() {
    }
}
