/*
 * Wraps SQLiteStatement; execute runs executeUpdateDelete and returns the affected-row count.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(val delegate: SQLiteStatement) : SqliteStatementBase(delegate), SqliteStatementApi {
    override fun execute(): Int = delegate.executeUpdateDelete()
}
