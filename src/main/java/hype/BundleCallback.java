/*
 * Single-method callback that receives a Bundle through deliver.
 */
package hype;

import android.os.Bundle;

public interface BundleCallback {
    void deliver(Bundle bundle);
}
