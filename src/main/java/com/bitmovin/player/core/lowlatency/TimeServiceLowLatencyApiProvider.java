/*
 * Factory that defers building TimeServiceLowLatencyApi until get, fetching the TimeShiftProvider
 * from an injected javax.inject Provider at that moment.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.core.cast2.TimeShiftProvider;

import javax.inject.Provider;

import ll.b_2;

public final class TimeServiceLowLatencyApiProvider implements b_2 {
   public final Provider<TimeShiftProvider> timeServiceProvider;

   public TimeServiceLowLatencyApiProvider(Provider<TimeShiftProvider> timeServiceProvider) {
      this.timeServiceProvider = timeServiceProvider;
   }

   /**
    * Nothing is cached: every call yields a fresh wrapper.
    */
   @Override
   public final Object get() {
      TimeShiftProvider timeService = this.timeServiceProvider.get();
      return new TimeServiceLowLatencyApi(timeService);
   }
}
