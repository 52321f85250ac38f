/*
 * Supplies one of three values, chosen by kind: the request's ad format in lower case, the shared
 * component held by the Services singleton, or a new ContextHolder around the source's context.
 */
package app.bridge;

import android.content.Context;

import java.util.Locale;

import app.core.ContextHolder;
import app.core.ContextProvider;
import app.core.Provider2;
import app.runtime.Services;

public final class LocaleProvider implements Provider2 {
    // Selects which value this provider supplies
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AdRequestConfig config = (AdRequestConfig) this.source;
                String str = config.adFormat;
                // Locale.ROOT makes the result the same on every device locale, so "INTERSTITIAL"
                // always becomes "interstitial".
                String lowerCase = str.toLowerCase(Locale.ROOT);
                com.facebook.imageutils.c_2.f(lowerCase);
                return lowerCase;
            case 1:
                return Services.instance.sharedComponent;
        }
        // Any kind other than 0 or 1 reaches here, so source must then be a ContextProvider.
        Context context = ((ContextProvider) this.source).getContext();
        return new ContextHolder(context);
    }

    public LocaleProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
