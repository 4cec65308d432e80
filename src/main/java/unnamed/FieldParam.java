/*
 * Runtime-retained annotation holding a name in value and an encoded flag, false by default, so
 * reflection can read both.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldParam {
    String value();

    boolean encoded() default false;
}
