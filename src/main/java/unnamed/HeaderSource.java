package unnamed;

import java.util.List;
import kotlin.Pair;

/**
 * Supplies the headers every broker API request carries (DeviceHeaders is the app's one).
 */
public interface HeaderSource {
    List<Pair<String, String>> buildHeaders();
}
