package hype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The proto field number of an encoded field (as Firebase encoders' @Protobuf).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();
}
