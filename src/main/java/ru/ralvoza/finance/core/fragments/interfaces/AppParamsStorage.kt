package ru.ralvoza.finance.core.fragments.interfaces

/**
 * Store for app environment variables.
 *
 */
interface AppParamsStorage {
    /**
     * The result is nullable, so callers must handle a key with no value.
     */
    fun getValue(key: String): String?
    fun getAll(): Map<String, Any>
}
