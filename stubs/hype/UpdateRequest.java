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

    // Every position counts as being inserted.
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

    // The values remembered in this pass and in the pass before it (a recomposition's composer takes
    // them), by call path below the view's compose and its count on that path: the slot table's place.
    public Map<Object, Object> remembered = new HashMap<>();
    public Map<Object, Object> rememberedBefore = new HashMap<>();
    private final Map<Object, Integer> pathCounts = new HashMap<>();
    private Object slot;

    public Object rememberedValue() {
        java.util.List<Object> path = new java.util.ArrayList<>();
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().equals("androidx.compose.ui.platform.ComposeView")) {
                break;
            }
            path.add(frame);
        }
        path.add(pathCounts.merge(new java.util.ArrayList<>(path), 1, Integer::sum));
        slot = path;
        Object value = rememberedBefore.getOrDefault(path, EmptyMarker3.EMPTY);
        remembered.put(path, value);
        return value;
    }

    public void updateRememberedValue(Object value) {
        if (slot != null) {
            remembered.put(slot, value);
        }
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
