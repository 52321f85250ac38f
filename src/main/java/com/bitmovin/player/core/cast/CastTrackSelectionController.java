/*
 * Follows the receiver's current queue item and makes the matching source active through the
 * CastStore. The current item id is a Kotlin observable delegated property, which
 * onRemoteMediaClientChanged writes from the client's media status. Its afterChange hook either
 * activates the mapped source at once or, while the CastPlaybackController is not ready, sets
 * mappingPending. The callback registered with whenReady later runs onMappingChanged, which
 * applies a pending switch once the mapper is ready. reset clears the pending flag and the id.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class CastTrackSelectionController implements CastMediaClientCallback {
   /**
    * Property metadata for the delegate. Index 0 describes currentItemId and is passed to every
    * getValue and setValue call.
    */
   static final KProperty<Object>[] $$delegatedProperties;
   private final CurrentItemIdDelegate currentItemIdDelegate;
   private final CastPlaybackController castSourcesMapper;
   private final CastStore castSourcesManager;
   /**
    * True when the last id update arrived while the mapper was not ready, so a source still has to
    * be activated.
    */
   private boolean mappingPending;

   static {
      KProperty[] properties = new KProperty[1];
      properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(CastTrackSelectionController.class, "currentItemId", "getCurrentItemId()Ljava/lang/Integer;", 0));
      $$delegatedProperties = properties;
   }

   public CastTrackSelectionController(CastPlaybackController castSourcesMapper, CastStore castSourcesManager) {
      Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
      Intrinsics.checkNotNullParameter(castSourcesManager, "castSourcesManager");
      this.castSourcesMapper = castSourcesMapper;
      this.castSourcesManager = castSourcesManager;
      this.currentItemIdDelegate = new CurrentItemIdDelegate(this);
      castSourcesMapper.whenReady(new MappingChangedHandler(this));
   }

   public static final void access$onMappingChanged(CastTrackSelectionController controller) {
      controller.onMappingChanged();
   }

   public static final void access$setMappingPending$p(CastTrackSelectionController controller, boolean mappingPending) {
      controller.mappingPending = mappingPending;
   }

   private final void onMappingChanged() {
      // Both checks are needed: the callback may run with nothing pending, and a pending change
      // can only be resolved once the mapper is ready.
      if (this.castSourcesMapper.isReady() && this.mappingPending) {
         this.mappingPending = false;
         CastStore sourcesManager = this.castSourcesManager;
         CastPlaybackController sourcesMapper = this.castSourcesMapper;
         Integer currentItemId = (Integer)this.currentItemIdDelegate.getValue(this, $$delegatedProperties[0]);
         int itemId;
         if (currentItemId != null) {
            itemId = currentItemId;
         } else {
            // -1 is what the mapper receives when there is no current item, the same fallback
            // afterChange uses.
            itemId = -1;
         }

         sourcesManager.addListener(sourcesMapper.getSession(itemId));
      }

   }

   @Override
   public void onRemoteMediaClientChanged(RemoteMediaClient remoteMediaClient) {
      Integer currentItemId = null;
      if (remoteMediaClient != null) {
         MediaStatus status = remoteMediaClient.getMediaStatus();
         if (status != null) {
            // A null client or a missing media status yields a null id, which is still written so
            // afterChange runs.
            currentItemId = status.getCurrentItemId();
         }
      }

      this.currentItemIdDelegate.setValue(
         this,
         $$delegatedProperties[0],
         currentItemId
      );
   }

   @Override
   public void reset() {
      // The flag is cleared before null is written, but afterChange runs inside setValue. It may
      // set the flag again, or activate the source for -1 if the previous id was not null and the
      // mapper is ready.
      this.mappingPending = false;
      this.currentItemIdDelegate.setValue(
         this,
         $$delegatedProperties[0],
         null
      );
   }

   public final class MappingChangedHandler extends FunctionReferenceImpl implements Function0 {
      MappingChangedHandler(CastTrackSelectionController controller) {
         super(0, controller, CastTrackSelectionController.class, "onMappingChanged", "onMappingChanged()V", 0);
      }

      @Override
      public Object invoke() {
         CastTrackSelectionController.access$onMappingChanged((CastTrackSelectionController)this.receiver);
         return Unit.INSTANCE;
      }
   }

   public static final class CurrentItemIdDelegate extends ObservableProperty {
      private final CastTrackSelectionController owner;

      CurrentItemIdDelegate(CastTrackSelectionController owner) {
         super(null);
         this.owner = owner;
      }

      // Switches the source right away when the mapper is ready, otherwise marks the switch as pending
      @Override
      protected void afterChange(KProperty property, Object oldValue, Object newValue) {
         Intrinsics.checkNotNullParameter(property, "property");
         Integer newItemId = (Integer)newValue;
         Integer oldItemId = (Integer)oldValue;
         boolean ready = this.owner.castSourcesMapper.isReady();
         // Example: ids 3 then 5 with the mapper ready activate the source for 5 and clear the
         // flag. The same id again, or any id while the mapper is not ready, only sets the flag to
         // the opposite of readiness.
         if (!Intrinsics.areEqual(oldItemId, newItemId) && ready) {
            CastTrackSelectionController.access$setMappingPending$p(this.owner, false);
            this.owner.castSourcesManager.addListener(this.owner.castSourcesMapper.getSession(newItemId != null ? newItemId : -1));
         } else {
            CastTrackSelectionController.access$setMappingPending$p(this.owner, !ready);
         }

      }
   }
}
