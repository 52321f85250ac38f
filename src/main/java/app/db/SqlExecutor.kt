/*
 * Static SQL helpers that never touch the database they are given: execSql throws on every call
 * and isTransactionActive always reports false.
 */
package app.db

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

object SqlExecutor {
    // Not supported by this implementation; always throws.
    @JvmStatic
    fun execSql(database: SupportSQLiteDatabase?, sql: String, @SuppressLint("ArrayReturn") args: Array<Any?>?) {
        throw UnsupportedOperationException()
    }

    /**
     * Returns false for any argument, a null database included, without querying it.
     */
    @JvmStatic
    fun isTransactionActive(database: SupportSQLiteDatabase?): Boolean {
        return false
    }
}
