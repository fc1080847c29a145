/*
 * Serves a keyed item list: getCount reads the source's item list size, getItemKey asks the key
 * lookup and falls back to the source's default key, and composeItem renders one item inside a
 * restartable group. Equality and hash use only the item source.
 */
package hype;

public final class KeyedItemAdapter implements KeyedItemProvider {
  public final LazyCounter owner;
  public final ItemSource keyValue;
  public final KeyLookup keyLookup;

  public KeyedItemAdapter(LazyCounter owner, ItemSource itemSource, KeyLookup keyLookup) {
    this.owner = owner;
    this.keyValue = itemSource;
    this.keyLookup = keyLookup;
  }

  @Override
  public final void composeItem(int index, Object key, ActionRequest request, int compositionFlags) {
    request.startGroup(-1201380429);
    // Each argument sets one of a bit pair, changed or not: index 4 or 2, key 32 or 16, this
    // adapter 256 or 128.
    int updatedFlags = compositionFlags
        | (request.changedInt(index) ? 4 : 2)
        | (request.changed(key) ? 32 : 16)
        | (request.changedInstance(this) ? 256 : 128);
    // Mask 0x93 keeps the three unchanged bits and bit 0, so the second argument is false only
    // when all three are unchanged and bit 0 is clear, as in 2|16|128 = 146.
    boolean shouldRecompose = request.shouldCompose(updatedFlags & 1, (updatedFlags & 0x93) != 146);

    if (shouldRecompose) {
      Preconditions.render(key, index, this.owner.PREFERENCE_STORE,
          ActionGroupG.remember(1142237095, new ItemContentLambda(this, index, (byte) 3), request),
          request,
          0xc00 | ((updatedFlags >> 3) & 0xe) | ((updatedFlags << 3) & 0x70));
    } else {
      request.skipToGroupEnd();
    }

    ComposeScope scope = request.endRestartGroup();
    if (scope != null) {
      // Captures the original flags, not updatedFlags, along with index and key.
      scope.updateScope = new ComposeScopeUpdater(this, index, key, compositionFlags, (byte) 6);
    }
  }

  @Override
  public final int indexOfKey(Object key) {
    return this.keyLookup.indexOf(key);
  }

  @Override
  public final Object getKeyAt(int index) {
    return null;
  }

  @Override
  public final Object getItemKey(int index) {
    Object key = this.keyLookup.getKey(index);
    if (key == null) {
      return this.keyValue.getDefaultKey(index);
    }
    return key;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof KeyedItemAdapter)) {
      return false;
    }
    ItemSource otherKeyValue = ((KeyedItemAdapter) other).keyValue;
    return BitmapUtils.areEqual(this.keyValue, otherKeyValue);
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, which likewise ignores owner and keyLookup.
    return this.keyValue.hashCode();
  }

  @Override
  public final int getCount() {
    return this.keyValue.getItems().size;
  }
}
