/*
 * Wraps another adapter that is built only on first use: each read or write takes the cached
 * delegate from the volatile field, or asks the factory for one from the stored factory and type
 * token and caches it. Two flags can bypass the delegate so that nothing is built: a skipped write
 * emits JSON null, and a skipped read consumes the value and yields null.
 */
package hype;

import com.google.gson.reflect.TypeToken;

public final class DelegatingTypeAdapter extends BaseTypeAdapter {
  public final boolean skipRead;
  public final boolean skipWrite;
  public final JsonCodec factory;
  /**
   * Null until the first read or write that is not skipped; volatile so a delegate cached by one
   * thread is seen by others.
   */
  public volatile BaseTypeAdapter delegate;
  public final com.google.gson.TypeAdapterFactory gson;
  public final TypeToken typeToken;

  public DelegatingTypeAdapter(
      com.google.gson.TypeAdapterFactory gson,
      boolean skipRead,
      boolean skipWrite,
      JsonCodec factory,
      TypeToken typeToken) {
    this.gson = gson;
    this.skipRead = skipRead;
    this.skipWrite = skipWrite;
    this.factory = factory;
    this.typeToken = typeToken;
  }

  @Override
  public final void writeValue(JsonValueWriter out, Object value) {
    if (skipWrite) {
      out.nullValue();
    } else {
      BaseTypeAdapter adapter = delegate;
      if (adapter == null) {
        adapter = factory.create(gson, typeToken);
        delegate = adapter;
      }
      adapter.writeValue(out, value);
    }
  }

  @Override
  public final Object readValue(BaseModel reader) {
    // The input's value is still consumed, so the reader stays positioned at the next token.
    if (skipRead) {
      reader.skipValue();
      return null;
    } else {
      BaseTypeAdapter adapter = delegate;
      if (adapter == null) {
        adapter = factory.create(gson, typeToken);
        delegate = adapter;
      }
      return adapter.readValue(reader);
    }
  }
}
