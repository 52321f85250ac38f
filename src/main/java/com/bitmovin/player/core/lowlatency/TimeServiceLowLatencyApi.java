/*
 * Implements LowLatencyApi around a TimeShiftProvider kept in a public final field; no methods are
 * declared here.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.core.cast2.TimeShiftProvider;

import app.core.ql2;

public final class TimeServiceLowLatencyApi implements LowLatencyApi {
   public final TimeShiftProvider timeService;

   public TimeServiceLowLatencyApi(TimeShiftProvider timeService) {
      ql2.f(timeService, "timeService");
      this.timeService = timeService;
   }
}
