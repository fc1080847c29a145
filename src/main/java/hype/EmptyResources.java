/*
 * Abstract Resources subclass whose constructor passes a null AssetManager.
 */
package hype;

import android.content.res.Resources;

public abstract class EmptyResources extends Resources {
  protected EmptyResources() {
    super(null);
  }
}
