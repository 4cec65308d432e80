/*
 * Runtime-visible annotation that names an encoding, "binary" unless set otherwise.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedAs {
   String encoding() default "binary";
}
