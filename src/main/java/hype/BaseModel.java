package hype;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The launcher's view of a Gson JsonReader. Token kinds are the JsonToken ordinals plus one, so 9
 * is NULL. Read failures come out as JsonIOException.
 */
public class BaseModel {

    public final JsonReader in;
    /** The reader's strictness as its ordinal plus one, so 1 is lenient. */
    public final int strictnessLevel;

    public BaseModel(JsonReader in) {
        this.in = in;
        this.strictnessLevel = in == null ? 0 : in.getStrictness().ordinal() + 1;
    }

    public int peek() {
        return peekToken();
    }

    public void nextNull() {
        skipNull();
    }

    public int nextInt() {
        try {
            return in.nextInt();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return in.nextDouble();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public String nextString() {
        try {
            return in.nextString();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public boolean readBoolean() {
        try {
            return in.nextBoolean();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** With usePreviousPath, the path of the value just consumed. */
    public String getPath(boolean usePreviousPath) {
        return usePreviousPath ? in.getPreviousPath() : in.getPath();
    }

    public String pathString(boolean usePreviousPath) {
        return getPath(usePreviousPath);
    }

    public int peekToken() {
        try {
            return in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void skipNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public long nextLong() {
        try {
            return in.nextLong();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void skipValue() {
        try {
            in.skipValue();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
