// Stand-in for Compose's Composer (renamed into hype): members are added as callers need them.
package hype;

public abstract class ActionRequest extends GroupComposer {
    // How many child compositions are running now (RefCounter raises and lowers it).
    public int INT_KIND;

    // The state pushed last and the enabled flag, as the composer holds them.
    public int pushedState;

    // Runs the composition again (set by the view that owns it); the states read are watched until dispose.
    public Runnable recompose;
    // The composer of the composition running now, if any: the one a state read there recomposes.
    public static ActionRequest composing;
    public final java.util.List<Runnable> disposers = new java.util.ArrayList<>();

    public void dispose() {
        recompose = null;
        for (Runnable disposer : disposers) {
            disposer.run();
        }
        disposers.clear();
    }
    public boolean enabled = true;

    public void pushState(int state) {
        this.pushedState = state;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Every group runs.
    public boolean shouldRun(int changed, boolean dirty) {
        return true;
    }

    public boolean hasOwner(Object owner) {
        return true;
    }

    public Object currentTarget() {
        return EmptyMarker3.EMPTY;
    }

    public void setTarget(Object value) {
    }

    public void skip() {
    }

    // skipToGroupEnd under another name.
    public void skipGroup() {
        skipToGroupEnd();
    }

    public void startGroup(int key) {
    }

    // Nothing was composed before, so every value counts as changed.
    public boolean changedInt(int value) {
        return true;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean shouldCompose(int changed, boolean dirty) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    // The scope of the group just ended; the one-pass stand-in keeps none to recompose.
    public ComposeScope endRestartGroup() {
        return null;
    }

    // The modifiers set on the composed nodes, in order: where their click handlers are found.
    public final java.util.List<Object> nodeModifiers = new java.util.ArrayList<>();
    // The texts composed, in order.
    public final java.util.List<String> texts = new java.util.ArrayList<>();

    // Applies block with value to the current node; the one-pass stand-in builds no nodes, it keeps the modifiers.
    public void update(Object value, Object block) {
        if (block == NodeProps.modifierSetter) {
            nodeModifiers.add(value);
        }
    }

    // The composite key hash under the name some callers use (first pass: zero).
    public long compositionKeyHash;

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    // Start of a replaceable group under its other name.
    public void offsetLowBits(int key) {
        startGroup(key);
    }

    // Ends a node (true) or a replaceable group (false); the one-pass stand-in keeps no groups.
    public void endGroup(boolean node) {
        if (node) {
            endNode();
        }
    }

    // The composition locals in force here, held for the node that is being built.
    public StateHolder currentStateHolder() {
        StateHolder holder = new StateHolder();
        holder.setState(currentCompositionLocalMap());
        return holder;
    }

    // shouldRun, the remembered slot and the owner check under the names ActionDispatcher3 uses.
    public boolean isAllowed(int changed, boolean dirty) {
        return shouldRun(changed, dirty);
    }

    public boolean isPending(Object owner) {
        return changedInstance(owner);
    }

    public Object getCallback() {
        return rememberedValue();
    }

    public void setCallback(Object value) {
        updateRememberedValue(value);
    }

    // The names AppInfoContent's layout code uses: the key hash, the node being inserted, and the group and node ends.
    public long keyHash;
    public boolean isInserting = true;

    public void skipToEnd() {
        skipToGroupEnd();
    }

    // Ends a node (true) or a replaceable group (false), as endGroup does.
    public void kind(boolean node) {
        endGroup(node);
    }

    public LocalValues currentLocals() {
        return new LocalValues(currentCompositionLocalMap());
    }

    public void reuseNode() {
        useNode();
    }

    // Creates the node being inserted (createNode under the layout code's name); nothing is built.
    public void updateModifier(Object factory) {
        createNode(factory);
    }

    // The names LauncherUtils2's row nodes use: restart group and scope, list check, defaults, node start and applier.
    public Object applier = new NodeApplier();
    public boolean applyPending;

    public void startRestartableGroup(int key) {
        startRestartGroup(key);
    }

    public ComposeScope currentScope() {
        return endRestartGroup();
    }

    public void endRestartableGroup(boolean node) {
        endGroup(node);
    }

    public boolean changedList(java.util.List value) {
        return changed(value);
    }

    public boolean shouldSkip(int changed, boolean dirty) {
        return shouldRun(changed, dirty);
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    // First composition: the defaults have not been computed before.
    public boolean defaultsInvalid() {
        return false;
    }

    public boolean getDefaultsInvalid() {
        return defaultsInvalid();
    }

    // endRestartGroup under another name: no restart scope, the stand-in never recomposes.
    public ScopeUpdateScope getRecomposeScope() {
        return null;
    }

    public void startReplaceableGroup(int key, int kind, Object objectKey, Object data) {
        startReusableNode();
    }

    public void updateNode(Object factory) {
        createNode(factory);
    }

    public void createNode() {
        useNode();
    }

    // The names ShortcutRenderer's column node uses: key hash, locals, node start, reuse, remembered slot, skip.
    public long key;
    public boolean shouldClear = true;

    public SlotEntry nextSlot() {
        return new SlotEntry();
    }

    public void startNode() {
        startReusableNode();
    }

    public void recordUsed(Object factory) {
        createNode(factory);
    }

    public void skipCurrentGroup() {
        useNode();
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void throwNotSupported() {
        skipToGroupEnd();
    }
}
