package unnamed

/**
 * An action whose request sends the current values of some form fields (fields) and parameters
 * computed from them (calculatedParams: parameter name -> expression).
 */
interface CalculatedParamsSource {
    val calculatedParams: Map<String, String?>?
    val fields: List<String>?
}
