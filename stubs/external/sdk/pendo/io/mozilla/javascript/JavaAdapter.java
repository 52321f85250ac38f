// Stands in for the script-running step of Rhino's JavaAdapter, as the copy of Rhino that Pendo bundles names it; hands on to Rhino.
package external.sdk.pendo.io.mozilla.javascript;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;

public final class JavaAdapter {
    private JavaAdapter() {
    }

    /** Runs the script in the context's global scope. */
    public static Object a(Script script, Context context) {
        return script.exec(context, ScriptRuntime.getGlobal(context));
    }
}
