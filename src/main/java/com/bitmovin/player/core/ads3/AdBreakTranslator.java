/*
 * Disposable hook that receives each newly built Ad2; returns nothing.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.Ad2;

public interface AdBreakTranslator extends Disposable {
    void translate(Ad2 ad2);
}
