/*
 * Registry whose only state is one static, insertion-ordered, mutable map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ConfigRegistry implements Registry {

  public static final LinkedHashMap entries = new LinkedHashMap<>();
}
