// Stands in for the mobile ads SDK's registry of its process-wide services.
package ads;

import adsutil.AdsUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdsUtils utils = new AdsUtils();

    public final LooperProvider looperProvider = new LooperProvider();
}
