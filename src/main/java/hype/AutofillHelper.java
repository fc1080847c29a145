/*
 * Wraps the platform AutofillManager for one Context and forwards view enter, exit and
 * value-change notifications, autofill requests and commits for virtual views. Every call goes
 * through getAutofillManager, so the first call performs the system-service lookup and later calls
 * reuse the cached manager.
 */
package hype;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillHelper {

  /**
   * Null until getAutofillManager first finds the service.
   */
  public AutofillManager manager;

  public final Context context;

  public AutofillHelper(Context context) {
    this.context = context;
  }

  public final void onViewExited(VirtualView view, int i) {
    getAutofillManager().notifyViewExited(
        view,
        i);
  }

  public final void onValueChanged(VirtualView view, int i, AutofillValue autofillValue) {
    getAutofillManager().notifyValueChanged(
        view,
        i,
        autofillValue);
  }

  public final void setAutofillImportance(View vw, int i, boolean z) {
    // Below API level 27 this method does nothing.
    if (Build.VERSION.SDK_INT >= 27) {
      AutofillCompat.setImportance(vw, getAutofillManager(), i, z);
    }
  }

  // Looks the manager up lazily and caches it once found.
  public final AutofillManager getAutofillManager() {
    AutofillManager autofillManager = this.manager;
    if (autofillManager == null) {
      autofillManager = CrashlyticsHelper.asAutofillManager(
          context.getSystemService(CrashlyticsHelper.autofillManagerClass()));
      if (autofillManager != null) {
        this.manager = autofillManager;
        return autofillManager;
      }
      // Nothing is cached when the lookup fails, so the next call repeats it.
      Checks.error("Could not locate AutofillManager from context");
      return null;
    }
    return autofillManager;
  }

  public final void onViewEntered(VirtualView view, int i, Rect rect) {
    getAutofillManager().notifyViewEntered(
        view,
        i,
        rect);
  }

  public final void requestAutofill(VirtualView view, int i, Rect rect) {
    getAutofillManager().requestAutofill(view, i, rect);
  }

  public final void commitAutofill() {
    getAutofillManager().commit();
  }
}
