/*
 * Disposable handle exposing a single operation, validateLicense.
 */
package com.bitmovin.player.core.licensing;

import com.bitmovin.player.base.internal.Disposable;

public interface LicenseHandle extends Disposable {
    void validateLicense();
}
