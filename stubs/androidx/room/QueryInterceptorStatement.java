// Stands in for Room's QueryInterceptorStatement: a statement that reports each run to its query callback.
package androidx.room;

public final class QueryInterceptorStatement {
    private final Runnable queryCallback;

    public QueryInterceptorStatement(Runnable queryCallback) {
        this.queryCallback = queryCallback;
    }

    public static void h(QueryInterceptorStatement statement) {
        statement.queryCallback.run();
    }

    public static void d(QueryInterceptorStatement statement) {
        statement.queryCallback.run();
    }
}
