/*
 * Seeds a GatedLoadControl from the state store and then keeps it in step with the store. Each
 * setting is first copied from the store's current value, converting times with
 * TimeUnitsKt.secondsToMillis. Only after that is the matching sync coroutine object, built with
 * this controller, passed to e_2.q together with the scope. Preloading comes first, then target
 * and back buffer sizes, then start and restart thresholds, and construction ends by pausing the
 * load control. The scope is created per instance, and dispose passes it to d0_2.b.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.playback2.GatedLoadControl;
import com.bitmovin.player.core.source3.TimeUnitsKt;
import com.bitmovin.player.core.sourceactions.StateStore2;

import app.core.Intrinsics;

import buffer.SyncBackBufferCoroutine;
import buffer.SyncPreloadingStatusCoroutine;
import buffer.SyncRestartThresholdCoroutine;
import buffer.SyncStartThresholdCoroutine;
import buffer.SyncTargetBufferCoroutine;

import cd.e_2;

import kotlinx.coroutines.CoroutineScope;
import sm.d0_2;

public final class BufferController implements Disposable 
{
	public final GatedLoadControl loadControl;
    /**
     * Made from the scope provider with a null argument. Every coroutine object this class creates
     * is passed to e_2.q with it, and it is the only state dispose uses.
     */
    public final CoroutineScope scope;
    public final StateStore2 store;
    
    public BufferController(
    		final ScopeProvider scopeProvider,
    		final StateStore2 store,
    		final GatedLoadControl loadControl) 
    {
    	Intrinsics.f(scopeProvider, "scopeProvider");
    	Intrinsics.f(store, "store");
    	Intrinsics.f(loadControl, "loadControl");
    	this.store = store;
    	this.loadControl = loadControl;
    	
    	this.scope = scopeProvider.createScope(null);
    	
    	// Handed over before loadingEnabled is seeded from the store, so it is the first coroutine
    	// object this constructor passes on.
    	e_2.q(this.scope,
                 null,
                 0,
                 new EnablePreloadingOnFirstPlay(this, null),
                 3);
    	
    	this.loadControl.loadingEnabled = this.store.getPlaybackState().preloadingEnabled.getValue().booleanValue();
        
    	e_2.q(this.scope,
         	   null,
         	   0,
         	   new SyncPreloadingStatusCoroutine(this, null),
         	   3);
    	
		// min and max both come from forwardTargetBufferLevel, so they always start equal.
		this.loadControl.minBufferMs = 
				TimeUnitsKt.secondsToMillis(((Number)this.store.getPlayerState().forwardTargetBufferLevel.getValue()).doubleValue());

		this.loadControl.maxBufferMs =
				TimeUnitsKt.secondsToMillis(((Number)this.store.getPlayerState().forwardTargetBufferLevel.getValue()).doubleValue());
		this.loadControl.backBufferMs = 
				TimeUnitsKt.secondsToMillis(((Number)this.store.getPlayerState().backwardTargetBufferLevel.getValue()).doubleValue());
		
		// TargetBuffer
		e_2.q(this.scope, 
           null, 
           0, 
           new SyncTargetBufferCoroutine(this, null), 
           3);
		
		// BackBuffer
		e_2.q(this.scope,
           null,
           0,
           new SyncBackBufferCoroutine(this, null),
           3);
		
		// Synchronize start and restart threshold.
		this.loadControl.startThresholdMs =
				TimeUnitsKt.secondsToMillis(((Number)this.store.getPlayerState().startupThreshold.getValue()).doubleValue());
		this.loadControl.restartThresholdMs = 
				TimeUnitsKt.secondsToMillis(((Number)this.store.getPlayerState().restartThreshold.getValue()).doubleValue());
		
		e_2.q(this.scope, 
	             null, 
	             0, 
	             new SyncStartThresholdCoroutine(this, null), 
	             3);
		
		e_2.q(this.scope,
				null,
				0,
				new SyncRestartThresholdCoroutine(this, null),
				3);
		
		// Runs last, after every seed and hand-over above, so the control starts paused whatever
		// settings were copied.
		this.loadControl.setPaused(true);
    }
    
	@Override
	public final void dispose() 
	{
		d0_2.b(this.scope);
	}
}
