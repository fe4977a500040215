/*
 * Turns SQL with `?` placeholders and Kotlin arguments into bound statements and cursors for the
 * DAO classes. expand rewrites the SQL and flattens the arguments; write, select and observe run
 * the result through Room's coroutine helpers, and readAll maps each cursor row with the caller's
 * lambda.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Shared SQL plumbing of the DAO implementations that Room did not generate. A collection argument
 * fills one `?` with one placeholder per element; an empty one matches nothing.
 */
private fun expand(sql: String, args: Array<out Any?>): Pair<String, Array<Any?>> {
    val out = StringBuilder()
    val flat = ArrayList<Any?>()
    var next = 0
    // Every `?`, subqueries included, consumes the next argument in order; extra arguments are
    // ignored and too few throw. Example: `id IN (?) AND t = ?` with [3, 5] and s becomes `id IN
    // (?,?) AND t = ?`, bound as 3, 5, s.
    sql.forEach { c ->
        if (c != '?') {
            out.append(c)
        } else when (val arg = args[next++]) {
            is Collection<*> -> {
                // An empty collection gives `IN (NULL)`, which is valid SQL, whereas `IN ()` would
                // not parse.
                out.append(if (arg.isEmpty()) "NULL" else arg.joinToString(",") { "?" })
                flat.addAll(arg)
            }
            is Boolean -> out.append('?').also { flat.add(if (arg) 1 else 0) }
            else -> out.append('?').also { flat.add(arg) }
        }
    }
    return out.toString() to flat.toTypedArray()
}

/** Runs an INSERT, UPDATE or DELETE in a transaction, so observing flows are refreshed. */
internal suspend fun RoomDatabase.write(sql: String, vararg args: Any?, insert: Boolean = false): Long =
    CoroutinesRoom.execute(this, true, Callable {
        val (query, values) = expand(sql, args)
        val statement = compileStatement(query)
        SimpleSQLiteQuery.bind(statement, values)
        // executeInsert returns the new row ID; executeUpdateDelete returns the number of changed
        // rows.
        if (insert) statement.executeInsert() else statement.executeUpdateDelete().toLong()
    })

internal suspend fun <T> RoomDatabase.select(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    CoroutinesRoom.execute(this, false, Callable { readAll(sql, args, row) })

/**
 * The flow re-runs the query each time Room marks one of tables changed.
 */
internal fun <T> RoomDatabase.observe(tables: Array<String>, sql: String, vararg args: Any?, row: (Cursor) -> T): Flow<List<T>> =
    CoroutinesRoom.createFlow(this, false, tables, Callable { readAll(sql, args, row) })

private fun <T> RoomDatabase.readAll(sql: String, args: Array<out Any?>, row: (Cursor) -> T): List<T> {
    val (query, values) = expand(sql, args)
    // use closes the cursor even if row throws.
    return query(SimpleSQLiteQuery(query, values)).use { cursor ->
        List(cursor.count) { cursor.moveToPosition(it); row(cursor) }
    }
}

/**
 * Throws if the column is absent; nullable columns need stringOrNull.
 */
internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))

internal fun Cursor.stringOrNull(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
