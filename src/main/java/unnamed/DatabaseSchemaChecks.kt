package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import java.io.File

/**
 * Moved verbatim out of CompatUtils3 (a merged library helper): the database column and file-permission checks.
 * Left out until Logger3 exists.
 */
object DatabaseSchemaChecks {
    @JvmStatic
    fun verifyTableColumns(monitor: Logger3?, database: SQLiteDatabase, tableName: String, createTableSql: String, columns: String, columnRevisions: Array<String>?) {
        if (monitor == null) throw IllegalArgumentException("Monitor must not be null")
        val monitorLog = monitor.mainLog
        var tableExists = false
        var cursor: Cursor? = null
        try {
            // A failed lookup is logged and treated as a missing table, so createTableSql
            // runs.
            cursor = database.query(
                "SQLITE_MASTER", arrayOf("name"), "name=?",
                arrayOf(tableName), null, null, null
            )
            tableExists = cursor!!.moveToFirst()
        } catch (e: SQLiteException) {
            monitorLog.logWithArgs(tableName, e, "Error querying for table")
        } finally {
            cursor?.close()
        }
        if (!tableExists) database.execSQL(createTableSql)
        try {
            val columnsFinal = HashSet<String>()
            // LIMIT 0 fetches the column names without reading any rows.
            database.rawQuery("SELECT * FROM $tableName LIMIT 0", null).use {
                Collections.addAll(columnsFinal, *it.columnNames)
            }
            // Names are split on bare commas with no trimming, so "a, b" looks for " b". Each
            // required name is removed once, so a name listed twice fails the second time.
            for (column in Pattern.compile(",").split(columns)) {
                if (!columnsFinal.remove(column)) {
                    throw SQLiteException("Table $tableName is missing required column: $column")
                }
            }
            if (columnRevisions != null) {
                // columnRevisions holds pairs: a column name at an even index and, after it,
                // the SQL run only when that column is absent. A trailing name with no SQL
                // fails with an index error if that column is missing.
                for (i in columnRevisions.indices step 2) {
                    if (!columnsFinal.remove(columnRevisions[i])) {
                        database.execSQL(columnRevisions[i + 1])
                    }
                }
            }
            // Columns that are neither required nor in a revision are only logged; they are
            // never dropped.
            if (!columnsFinal.isEmpty()) monitorLog.logWithArgs(
                tableName, TextUtils.join(", ", columnsFinal), "Table has extra columns. table, columns"
            )
        } catch (e: SQLiteException) {
            // Every SQLiteException here is logged and rethrown to the caller.
            monitor.failureLog.logWithArg("Failed to verify columns on table that was just created", tableName)
            throw e
        }
    }

    @JvmStatic
    fun restrictDatabaseFilePermissions(monitor: Logger3?, database: SQLiteDatabase) {
        if (monitor == null) throw IllegalArgumentException("Monitor must not be null")

        val databasePath = database.path
        val databaseFile = File(databasePath)
        // Order matters: read and write are first cleared for everyone, then granted back to
        // the owner only. Failures are logged, never thrown, and execute bits are left as they
        // are.
        val allowed = databaseFile.setReadable(false, false)
        val monitorLog = monitor.mainLog

        if (!allowed) monitorLog.logMessage("Failed to turn off database read permission")
        if (!databaseFile.setWritable(false, false)) monitorLog.logMessage("Failed to turn off database write permission")
        if (!databaseFile.setReadable(true, true)) monitorLog.logMessage("Failed to turn on database read permission for owner")
        if (!databaseFile.setWritable(true, true)) monitorLog.logMessage("Failed to turn on database write permission for owner")
    }

}
