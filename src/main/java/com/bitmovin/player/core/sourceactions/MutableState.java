/*
 * Holds a value in a MutableStateFlow built from the initial value and lets writers change it
 * atomically through update.
 */
package com.bitmovin.player.core.sourceactions;

import flow.MutableStateFlow;
import flow.SharedFlowState;
import kotlin.jvm.functions.Function1;
import app.core.Intrinsics;

public final class MutableState<T> implements MutableStateValue<T> {
   public final MutableStateFlow state;

   public MutableState(T value) {
      super();
      this.state = (MutableStateFlow) com.facebook.imageformat.d_2.a(value);
   }

   @Override
   public final kotlinx.coroutines.flow.StateFlow<T> asStateFlow() {
      return this.state;
   }

   @Override
   public final T getValue() {
      return (T) this.state.getValue();
   }

   @Override
   public final void update(Function1<? super T, ? extends T> function) {
      Intrinsics.checkNotNullParameter(function, "function");
      MutableStateFlow state = this.state;

      Object current;
      Object updated;
      // Retries until compareAndSet succeeds; if another writer changes the value in between, the
      // function runs again on the newer value, so it can run more than once per update call.
      do {
         current = state.getValue();
         updated = function.invoke((T) current);
      } while (!state.compareAndSet(current, updated));

   }
}
