/*
 * A runtime-retained annotation carrying one string, readable by reflection.
 */
package hype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
  String value();
}
