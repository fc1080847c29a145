// Stand-in for com.google.firebase.annotations.concurrent.Background (Firebase), renamed: qualifies the executor of that kind.
package hype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Background {
}
