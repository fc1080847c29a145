/*
 * Keeps only the application context reached from the given service or context, so the holder
 * never stores the narrower object it was passed.
 */
package hype;

import android.app.Service;
import android.content.Context;

public final class AppContextHolder {

   public final Context context;

   public AppContextHolder(Service service) {
      Context context = service.getApplicationContext();
      Preconditions3.checkNotNull(context);
      this.context = context;
   }

   public AppContextHolder(Context context) {
      this.context = context.getApplicationContext();
   }
}
