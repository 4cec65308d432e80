/*
 * Map-like store of ScriptValue entries keyed by string.
 */
package unnamed;

public interface KeyValueStore2 {
    ScriptValue get(String arg1);

    void put(String arg1, ScriptValue arg2);

    boolean contains(String arg1);
}
