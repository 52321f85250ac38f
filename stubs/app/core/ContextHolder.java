// Stands in for the mobile ads SDK's wrapper of the context its components are given.
package app.core;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
