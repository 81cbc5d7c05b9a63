/*
 * Builds cursors for SQLite queries, first reporting each query to the StatementCallback wrapped
 * in SqliteStatementBase, so the callback sees every statement before its cursor is created.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class CursorFactory(
    val callback: StatementCallback
) : (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        callback.onStatement(SqliteStatementBase(query!!))
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
