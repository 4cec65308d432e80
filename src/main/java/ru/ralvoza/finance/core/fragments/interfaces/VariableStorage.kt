/*
 * Key-value store of nullable strings that also exposes every entry as a map.
 */
package ru.ralvoza.finance.core.fragments.interfaces

interface VariableStorage {
    fun putValue(key: String, value: String?)
    fun getValue(key: String): String?
    val all: Map<*, *>
}
