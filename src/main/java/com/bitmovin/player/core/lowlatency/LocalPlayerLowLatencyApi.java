/*
 * Implements LowLatencyApi holding a CastRemoteControl in latencyService; the PlayerImpl
 * constructor argument is only passed to one call and is not stored.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.source.PlayerImpl;

import app.core.ql2;

public final class LocalPlayerLowLatencyApi implements LowLatencyApi {
   public final CastRemoteControl latencyService;

   public LocalPlayerLowLatencyApi(PlayerImpl localPlayer, CastRemoteControl latencyService) {
      ql2.f(localPlayer, "localPlayer");
      this.latencyService = latencyService;
   }
}
