package hype;

import android.os.Bundle;

/** Receives a bundle sent back over a binder. */
public interface BundleCallback2 {
    void putBundle(Bundle bundle);
}
