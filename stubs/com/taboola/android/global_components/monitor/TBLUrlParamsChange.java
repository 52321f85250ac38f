// Stand-in for the Taboola SDK's monitor change that overrides request parameters.
package com.taboola.android.global_components.monitor;

public final class TBLUrlParamsChange {
    private final String params;

    public TBLUrlParamsChange(String params) {
        this.params = params;
    }

    public String getParams() {
        return params;
    }
}
