// Stands in for Room's QueryInterceptorDatabase: its posted tasks report each statement to the query callback.
package androidx.room;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class QueryInterceptorDatabase {
    private final QueryCallback queryCallback;

    public QueryInterceptorDatabase(QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    public static void d(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
    }

    public static void i(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("END TRANSACTION", Collections.emptyList());
    }

    public static void k(QueryInterceptorDatabase database) {
        database.queryCallback.onQuery("TRANSACTION SUCCESSFUL", Collections.emptyList());
    }

    public static void o(QueryInterceptorDatabase database, String sql) {
        database.queryCallback.onQuery(sql, Collections.emptyList());
    }

    public static void e(QueryInterceptorDatabase database, String sql, Object[] bindArgs) {
        database.queryCallback.onQuery(sql, Arrays.asList(bindArgs));
    }

    public interface QueryCallback {
        void onQuery(String sql, List<Object> bindArgs);
    }
}
