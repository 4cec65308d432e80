package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the annotation readable through reflection. value is required, and
 * alternate defaults to empty.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface tn0 {
    String[] alternate() default {};

    String value();
}
