/*
 * Runtime-retained annotation carrying a list of names readable through reflection.
 */
package hype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValues {
  String[] names();
}
