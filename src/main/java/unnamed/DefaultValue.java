/*
 * Runtime-retained annotation holding one double, so reflection can read it while the program
 * runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultValue {
    double value();
}
