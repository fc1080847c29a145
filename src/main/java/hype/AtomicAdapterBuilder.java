/*
 * Turns JSON values into AtomicLong or AtomicLongArray and back, passing each number through the
 * long adapter given to the builder. build picks the adapter from the flag. Both adapters write a
 * JSON null for a null value and read a JSON null back as null before any cast.
 */
package hype;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Builds the AtomicLong adapter (flag 1) or the AtomicLongArray adapter (flag 0) on top of the long
 * adapter, as Gson does; both pass null through.
 */
public final class AtomicAdapterBuilder {

    public final LongTypeAdapter longAdapter;
    public final byte flag;

    public AtomicAdapterBuilder(LongTypeAdapter longAdapter, byte flag) {
        this.longAdapter = longAdapter;
        this.flag = flag;
    }

    /**
     * Only flag 1 picks the AtomicLong adapter; flag 0 or any other value gets the array adapter.
     */
    public ValueAdapter build() {
        return flag == 1 ? new AtomicLongAdapter(longAdapter) : new AtomicLongArrayAdapter(longAdapter);
    }

    static final class AtomicLongAdapter extends ValueAdapter {
        final LongTypeAdapter longAdapter;

        AtomicLongAdapter(LongTypeAdapter longAdapter) {
            this.longAdapter = longAdapter;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Writes the current value read by get(), so a concurrent update after this read is
            // not included.
            longAdapter.write(out, ((AtomicLong) value).get());
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // The long adapter's read result is cast to Number before unboxing; a JSON null was
            // already handled above.
            Number value = (Number) longAdapter.read(in);
            return new AtomicLong(value.longValue());
        }
    }

    static final class AtomicLongArrayAdapter extends ValueAdapter {
        final LongTypeAdapter longAdapter;

        AtomicLongArrayAdapter(LongTypeAdapter longAdapter) {
            this.longAdapter = longAdapter;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            AtomicLongArray array = (AtomicLongArray) value;
            out.beginArray();
            // Elements are written in index order, each read separately with get.
            for (int i = 0, length = array.length(); i < length; i++) {
                longAdapter.write(out, array.get(i));
            }
            out.endArray();
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // The element count is only known once endArray is reached, so the values are
            // collected in a list first.
            ArrayList<Long> list = new ArrayList<>();
            in.beginArray();
            while (in.hasNext()) {
                list.add(((Number) longAdapter.read(in)).longValue());
            }
            in.endArray();
            // An empty JSON array gives an AtomicLongArray of length 0.
            AtomicLongArray result = new AtomicLongArray(list.size());
            for (int i = 0; i < list.size(); i++) {
                result.set(i, list.get(i));
            }
            return result;
        }
    }
}
