/*
 * Abstract Binder base that also implements RemoteInterface and exposes a DEFAULT_CODE constant of
 * zero.
 */
package hype;

import android.os.Binder;

public abstract class BinderStub2 extends Binder implements RemoteInterface {
   public static final int DEFAULT_CODE;

   static {
      DEFAULT_CODE = 0;
   }
}
