/*
 * Triggers the owner's reloader for either a configuration change or an intent, chosen by a kind
 * byte.
 */
package hype;

import android.content.Intent;
import android.content.res.Configuration;

public final class ReloadListener implements Listener {

  public final ReloadHost owner;
  public final byte kind;

  public ReloadListener(ReloadHost owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object message) {
    switch (kind) {
      case 0:
        {
          // The cast requires kind 0 to be paired only with Configuration messages; any other type
          // throws ClassCastException.
          Configuration configuration = (Configuration) message;
          int requestCode = ReloadHost.CODE;
          owner.reloader.reload();
          return;
        }
      // Every kind other than 0 expects an Intent.
      default:
        {
          Intent intent = (Intent) message;
          int resultCode = ReloadHost.CODE;
          owner.reloader.reload();
          return;
        }
    }
  }
}
