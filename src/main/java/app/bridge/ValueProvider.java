/*
 * Supplies one value, chosen by kind: the AdInitiator for the request's ad format, a new
 * ListenerRegistry over a provided set, or the module's main component.
 */
package app.bridge;

import app.core.AdInitiator;
import app.core.ComponentModule;
import app.core.ListenerRegistry;
import app.core.Provider2;
import app.core.SetProvider;

public final class ValueProvider implements Provider2 {
    // Selects which value this provider supplies
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AdRequestConfig config = (AdRequestConfig) this.source;
                String format = config.adFormat;
                int index;
                // Matching is exact and case sensitive: "BANNER" maps to index 0 but "banner"
                // falls to -1, and a null format makes the switch throw NullPointerException.
                switch (format) {
                    case "NATIVE":
                        index = 2;
                        break;
                    case "INTERSTITIAL":
                        index = 1;
                        break;
                    case "REWARDED":
                        index = 3;
                        break;
                    case "BANNER":
                        index = 0;
                        break;
                    default:
                        index = -1;
                        break;
                }
                // The nested conditional turns the index back into a constant: 0 BANNER, 1
                // INTERSTITIAL, 2 AD_LOADER, 3 REWARD_BASED_VIDEO_AD, anything else
                // AD_INITIATER_UNSPECIFIED, so "NATIVE" yields AD_LOADER.
                return index != 0
                        ? index != 1
                        ? index != 2 ? index != 3 ? AdInitiator.AD_INITIATER_UNSPECIFIED : AdInitiator.REWARD_BASED_VIDEO_AD
                        : AdInitiator.AD_LOADER : AdInitiator.INTERSTITIAL : AdInitiator.BANNER;
            case 1:
                SetProvider setProvider = (SetProvider) this.source;
                return new ListenerRegistry(setProvider.get());
        }
        // Kinds other than 0 and 1 reach here and need a ComponentModule source.
        return ((ComponentModule) this.source).mainComponent;
    }

    public ValueProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
