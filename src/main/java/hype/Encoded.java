/*
 * Runtime-retained annotation with one boolean flag, encoded, that defaults to false.
 */
package hype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    boolean encoded() default false;
}
