/*
 * Stateless singleton with the same behaviour as PlaybackEventFilterAlt, wrapping
 * AdPlaybackUtilsKt.filterOutPlaybackEvents as a one-argument function over KClass.
 */
package player.handlers;

import com.bitmovin.player.core.ads.AdPlaybackUtilsKt;

import hm.o_2;

import kotlin.reflect.KClass;

import app.core.ql2;

import gm.l_2;

public final class PlaybackEventFilterRef extends o_2 implements l_2 {
    public static final PlaybackEventFilterRef INSTANCE = new PlaybackEventFilterRef();

    public PlaybackEventFilterRef() {
        super(1, AdPlaybackUtilsKt.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        KClass kClass = (KClass) obj;
        ql2.f(kClass, "p0");
        // The cast throws ClassCastException for a non-KClass argument; the boolean result is
        // returned boxed.
        return AdPlaybackUtilsKt.filterOutPlaybackEvents(kClass);
    }
}
