/*
 * Coroutine body that hands one Metadata, with its time and possibly null index, to each
 * MetadataListener registered on the player. create copies the four captured values into a fresh
 * instance for a new continuation. invoke builds such an instance and runs its body at once. The
 * body has no suspension point, so listeners are called synchronously in list order.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.player.core.metadata2.MetadataListener;

import gm.p_2;

import java.util.Iterator;

import sm.c0_2;

import ul.w_2;

@am.e_2(c = "com.bitmovin.player.exoplayer.DefaultBitmovinExoPlayer$bitmovinMetadataDecodedCallback$1$1", f = "DefaultBitmovinExoPlayer.kt", l = {}, m = "invokeSuspend")
public final class MetadataDispatchCoroutine extends am.i_2 implements p_2<Object, Object, Object> {
    public final DefaultExoPlayer player;
    public final Metadata metadata;
    public final double time;
    public final Integer index;


    @Override
    public final Object invokeSuspend(Object obj) {
        zl.a_2 coroutineSingletons = zl.a_2.COROUTINE_SUSPENDED;
        ul.k_2.b(obj);
        // The list is read from the player when the body runs, not at construction, so listeners
        // added in between are included.
        Iterator it = player.metadataCallbacks.iterator();
        while (it.hasNext()) {
            MetadataListener listener = (MetadataListener) it.next();
            listener.onMetadata(metadata, time, index);
        }
        return w_2.a;
    }

    public MetadataDispatchCoroutine(DefaultExoPlayer defaultExoPlayer, Metadata metadata, double d, Integer num, yl.d_2<? super MetadataDispatchCoroutine> continuation) {
        super(2, (yl.d_2) continuation);
        this.player = defaultExoPlayer;
        this.metadata = metadata;
        this.time = d;
        this.index = num;
    }

    @Override
    public final yl.d_2<w_2> create(Object obj, yl.d_2<?> continuation) {
        return (yl.d_2<w_2>) (yl.d_2) new MetadataDispatchCoroutine(player, metadata, time, index, (yl.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MetadataDispatchCoroutine metadataDispatchCoroutine = (MetadataDispatchCoroutine) (Object) create(obj, yl.d_2.of((kotlin.coroutines.Continuation) obj2));
        w_2 unit = w_2.a;
        // The result of invokeSuspend is discarded; w_2.a is returned directly, which is the same
        // value the body returns.
        metadataDispatchCoroutine.invokeSuspend(unit);
        return unit;
    }
}
