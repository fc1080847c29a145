// Stand-in for com.google.firebase.annotations.concurrent.UiThread (Firebase), renamed: qualifies the executor of that kind.
package hype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UiThread {
}
