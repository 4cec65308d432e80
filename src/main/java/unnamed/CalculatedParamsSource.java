package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Supplies a raw map of calculated parameters and a raw list of fields.
 */
public interface CalculatedParamsSource {

    Map getCalculatedParams();

    List getFields();
}
