/*
 * Groups three reflected Method handles, named for getting, setting and resetting, so that callers
 * can pass them around as one unit.
 */
package hype;

import java.lang.reflect.Method;

public final class ReflectedMethods {
   public final Method getMethod;
   public final Method setMethod;
   public final Method resetMethod;

   public ReflectedMethods(Method getMethod, Method setMethod, Method resetMethod) {
      this.getMethod = getMethod;
      this.setMethod = setMethod;
      this.resetMethod = resetMethod;
   }
}
