/*
 * Holds a consent string, an fc consent value and an IAB consent Bundle, and writes all three into
 * a caller's Bundle under fixed keys.
 */
package app.core;

import android.os.Bundle;

public final class ConsentBundleWriter implements ParamsConsumer {

    public final Bundle iabConsentInfo;

    public final String consentString;

    public final String fcConsent;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {

        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void writeTo(Object bundle) {
        // The argument must be a Bundle or the cast throws ClassCastException; values already
        // under these keys are replaced.
        Bundle b = (Bundle) bundle;
        b.putString("consent_string", this.consentString);
        b.putString("fc_consent", this.fcConsent);
        b.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
