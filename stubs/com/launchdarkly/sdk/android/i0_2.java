// Stands in for a LaunchDarkly SDK type under its shrunk name whose posted task calls it.
package com.launchdarkly.sdk.android;

public interface i0_2 {
    void b();
}
