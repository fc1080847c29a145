package hype;

import android.content.ComponentCallbacks2;

// Receives the system's low-memory and trim-memory calls.
public interface MemoryCallbacks extends ComponentCallbacks2 {
}
