/*
 * Logs a query-info failure and posts a message to the page in the held WebView, carrying the
 * reporter's id and the error text. The error is escaped for a single-quoted JavaScript string
 * before it goes into the script. The script is run with no result callback.
 */
package app.bridge;

import app.logging.AdLog;

public final class WebViewErrorReporter {
    public final WebViewHolder webView;
    public final String pawId;

    public WebViewErrorReporter(WebViewHolder webView, String pawId) {
        this.webView = webView;
        this.pawId = pawId;
    }

    public final void reportError(String error) {
        String message = String.valueOf(error);
        // String.valueOf turns a null error into "null", so the logged message is never empty.
        AdLog.error((message.length() != 0 ? "Failed to generate query info for the tagging library, error: ".concat(message) : new String("Failed to generate query info for the tagging library, error: ")));



        String script = "window.postMessage({\'paw_id\': \'%1$s\', \'error\': \'%2$s\'}, \'*\');";
        String pawId = this.pawId;

        // A null error also comes out as null here, because escapeForJsString returns null and %s
        // formats it as "null".
        script = String.format(script, pawId, escapeForJsString(error));
        this.webView.webView.evaluateJavascript(script, null);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeForJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
