package unnamed

/**
 * Method calls on the script runtime's objects (JsObject.invokeMethod). R8 had merged this static
 * into CompatUtils2; the runtime's value types (ScriptValue, ScriptCall, ScriptFunction,
 * KeyValueStore2) are not in the tree yet, so it waits here, left out, instead of keeping
 * CompatUtils2 out.
 */
object ScriptObjectMethods {
    @JvmStatic
    fun invokeObjectMethod(target: KeyValueStore2, objectMethod: ScriptCall, methodContext: ChatSessionHolder, arguments: ArrayList<ScriptValue?>): ScriptValue {
        val methodName = objectMethod.name
        // A property with the method's name takes precedence, even over hasOwnProperty.
        if (target.contains(methodName)) {
            val propValue = target.get(methodName)
            if (propValue !is ScriptFunction) {
                throw IllegalArgumentException("$methodName is not a function")
            } else {
                return propValue.call(methodContext, arguments)
            }
        } else if ("hasOwnProperty" != methodName) {
            throw IllegalArgumentException("Object has no function $methodName")
        } else {
            // hasOwnProperty is checked to receive one argument, which is evaluated and turned
            // to a string before the key lookup.
            ElementUtils.requireArgumentCount("hasOwnProperty", 1, arguments)
            val propName = arguments.get(0) as ScriptValue
            val evaluator = methodContext.evaluator as ScriptEvaluator
            return if (target.contains(evaluator.evaluate(methodContext, propName).stringValue())) ScriptValue.TRUE else ScriptValue.FALSE
        }
    }
}
