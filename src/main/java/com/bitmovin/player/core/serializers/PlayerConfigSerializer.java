/*
 * Converts PlayerConfig to and from a ten-element structure: the key string at index 0 and nine
 * nested configs at indices 1 to 9. Decoding collects whichever elements appear and marks each one
 * in a bit mask, then fills every missing one with a fixed default instance before building the
 * PlayerConfig. Encoding skips any element equal to that same default unless cgen.Z requests it,
 * so the default instances in a and b must stay identical for a round trip to give back equal
 * values. Each nested config is handled by a dn.a_2 built from its class at the time of use.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class PlayerConfigSerializer implements dn.c_2 {
    public static final PlayerConfigSerializer INSTANCE = new PlayerConfigSerializer();
    /**
     * Assigned once, in the static block below, after all element names have been added.
     */
    public static final hn.r1_2 descriptor;

    static {
        // The ten element names, key first and then the nine added below, fix the indices 0 to 9
        // that the switch in a and the element numbers in b rely on; reordering or inserting a
        // name shifts every later index.
        hn.r1_2 sdesc0 = i.TouchEventNames.createEntry("com.bitmovin.player.api.PlayerConfig", null, 10, "key", true);
        sdesc0.j("style", true);
        sdesc0.j("playback", true);
        sdesc0.j("licensing", true);
        sdesc0.j("advertising", true);
        sdesc0.j("remotecontrol", true);
        sdesc0.j("adaptation", true);
        sdesc0.j("live", true);
        sdesc0.j("tweaks", true);
        sdesc0.j("buffer", true);
        descriptor = sdesc0;
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 sdesc = descriptor;
        gn.a_2 cdec = decoder.c_5(sdesc);
        cdec.x();
        String key = null;
        StyleConfig style = null;
        PlaybackConfig playback = null;
        LicensingConfig licensing = null;
        AdvertisingConfig advertising = null;
        RemoteControlConfig remotecontrol = null;
        AdaptationConfig adaptation = null;
        LiveConfig live = null;
        TweaksConfig tweaks = null;
        BufferConfig buffer = null;
        // Bit n is set when element n was read: key 1, style 2, playback 4, and so on up to buffer
        // 0x200; the defaults block after the loop tests these same bits.
        int bitMask = 0;
        boolean decouple_peer = true;
        // Reassigned in each nested-config case; the key branch does not use it.
        dn.c_2 defserializer;
        while (decouple_peer) {
            int loop_index = cdec.b0(sdesc);
            switch (loop_index) {
                // -1 ends the loop; any index outside 0 to 9 falls to the default branch and
                // fails.
                case -1:
                    decouple_peer = false;
                    break;
                case 0: // 'key'
                    // The key is read with hn.d2_2.a, the same serializer that b writes it with.
                    key = (String) cdec.f(sdesc, 0, hn.d2_2.a, key);
                    bitMask |= 1;
                    break;
                case 1: // 'style'
                    defserializer = new dn.a_2<StyleConfig>(hm.j0_2.a(StyleConfig.class),
                            null, new dn.c_2[0]);
                    style = (StyleConfig) cdec.X(sdesc, 1, defserializer, style);
                    bitMask |= 2;
                    break;
                case 2: // 'playback'
                    defserializer = new dn.a_2<PlaybackConfig>(hm.j0_2.a(PlaybackConfig.class),
                            null, new dn.c_2[0]);
                    playback = (PlaybackConfig) cdec.X(sdesc, 2, defserializer, playback);
                    bitMask |= 4;
                    break;
                case 3: // 'licensing'
                    defserializer = new dn.a_2<LicensingConfig>(hm.j0_2.a(LicensingConfig.class), null, new dn.c_2[0]);
                    licensing = (LicensingConfig) cdec.X(sdesc, 3, defserializer, licensing);
                    bitMask |= 8;
                    break;
                case 4: // 'advertising'
                    defserializer = new dn.a_2<AdvertisingConfig>(hm.j0_2.a(AdvertisingConfig.class), null, new dn.c_2[0]);
                    advertising = (AdvertisingConfig) cdec.X(sdesc, 4, defserializer, advertising);
                    bitMask |= 0x10;
                    break;
                case 5: // 'remotecontrol'
                    defserializer = new dn.a_2<RemoteControlConfig>(hm.j0_2.a(RemoteControlConfig.class), null, new dn.c_2[0]);
                    remotecontrol = (RemoteControlConfig) cdec.X(sdesc, 5, defserializer, remotecontrol);
                    bitMask |= 0x20;
                    break;
                case 6: // 'adaptation'
                    defserializer = new dn.a_2<AdaptationConfig>(hm.j0_2.a(AdaptationConfig.class), null, new dn.c_2[0]);
                    adaptation = (AdaptationConfig) cdec.X(sdesc, 6, defserializer, adaptation);
                    bitMask |= 0x40;
                    break;
                case 7: // 'live'
                    defserializer = new dn.a_2<LiveConfig>(hm.j0_2.a(LiveConfig.class), null, new dn.c_2[0]);
                    live = (LiveConfig) cdec.X(sdesc, 7, defserializer, live);
                    bitMask |= 0x80;
                    break;
                case 8: // 'tweaks'
                    defserializer = new dn.a_2<TweaksConfig>(hm.j0_2.a(TweaksConfig.class), null, new dn.c_2[0]);
                    tweaks = (TweaksConfig) cdec.X(sdesc, 8, defserializer, tweaks);
                    bitMask |= 0x100;
                    break;
                case 9: // 'buffer'
                    defserializer = new dn.a_2<BufferConfig>(hm.j0_2.a(BufferConfig.class), null, new dn.c_2[0]);
                    buffer = (BufferConfig) cdec.X(sdesc, 9, defserializer, buffer);
                    bitMask |= 0x200;
                    break;
                default:
                    // An unknown index stops decoding with an exception instead of skipping the
                    // element.
                    throw new UnknownFieldException(loop_index);
            }
        }
        cdec.b(sdesc);
        if ((bitMask & 0) != 0) {
            y.c_2.j(bitMask, 0, sdesc);
            throw null;
        } else {
            // absent properties fall back to their defaults; the network config is never read
            key = ((bitMask & 1) == 0) ? null : key;
            // Each default here must equal the one b compares against; if they differ, a value
            // left out on write would come back as something else.
            style = ((bitMask & 2) == 0) ? new StyleConfig(null, null, null, 0x3f) : style;
            playback = ((bitMask & 4) == 0) ? new PlaybackConfig(false, false, false, 0xfff) : playback;
            licensing = ((bitMask & 8) == 0) ? new LicensingConfig(0) : licensing;
            advertising = ((bitMask & 0x10) == 0) ? new AdvertisingConfig(null, 15) : advertising;
            remotecontrol = ((bitMask & 0x20) == 0) ? new RemoteControlConfig(null, null, false, false, false, false, 0x7f) : remotecontrol;
            adaptation = ((bitMask & 0x40) == 0) ? new AdaptationConfig(null, 0, false, false, 15, null) : adaptation;
            NetworkConfig network = new NetworkConfig(null, null, 3, null);
            live = ((bitMask & 0x80) == 0) ? new LiveConfig(null, null, 0.0, 0.0, 15, null) : live;
            tweaks = ((bitMask & 0x100) == 0) ? new TweaksConfig(false, 0x7fff) : tweaks;
            buffer = ((bitMask & 0x200) == 0) ? new BufferConfig(null, 0.0, 0.0, 7, null) : buffer;
            // Argument order follows the PlayerConfig constructor, with network placed between
            // adaptation and live rather than in element order.
            return new PlayerConfig(key, style, playback, licensing, advertising, remotecontrol, adaptation, network, live, tweaks, buffer);
        }
    }

    @Override
    public void b(gn.d_2 encoder, Object obj) {
        PlayerConfig value = (PlayerConfig) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 sdesc = descriptor;
        gn.b_2 cgen = encoder.c(sdesc);
        dn.c_2 defserializer;
        // The key is written when cgen.Z asks for it or when it is non-null; a null key is left
        // out and decodes back to null.
        if (cgen.Z(sdesc, 0) || value.key != null) {
            cgen.p(sdesc, 0, hn.d2_2.a, value.key);
        }
        // Each nested config is compared with ql2.a against a fresh default built with the same
        // arguments as in a; for example, a styleConfig equal to StyleConfig(null, null, null,
        // 0x3f) is not written unless cgen.Z(sdesc, 1) is true.
        if (cgen.Z(sdesc, 1) || !ql2.a(value.styleConfig, new StyleConfig(null, null, null, 0x3f))) {
            defserializer = new dn.a_2<StyleConfig>(hm.j0_2.a(StyleConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 1, defserializer, value.styleConfig);
        }
        if (cgen.Z(sdesc, 2) || !ql2.a(value.playbackConfig, new PlaybackConfig(false, false, false, 0xfff))) {
            defserializer = new dn.a_2<PlaybackConfig>(hm.j0_2.a(PlaybackConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 2, defserializer, value.playbackConfig);
        }
        // If licensingConfig matches LicensingConfig(0) by ql2.a it is left out, and decoding then
        // recreates that same default.
        if (cgen.Z(sdesc, 3) || !ql2.a(value.licensingConfig, new LicensingConfig(0))) {
            defserializer = new dn.a_2<LicensingConfig>(hm.j0_2.a(LicensingConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 3, defserializer, value.licensingConfig);
        }
        if (cgen.Z(sdesc, 4) || !ql2.a(value.advertisingConfig, new AdvertisingConfig(null, 15))) {
            defserializer = new dn.a_2<AdvertisingConfig>(hm.j0_2.a(AdvertisingConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 4, defserializer, value.advertisingConfig);
        }
        if (cgen.Z(sdesc, 5) || !ql2.a(value.remoteControlConfig, new RemoteControlConfig(null, null, false, false, false, false, 0x7f))) {
            defserializer = new dn.a_2<RemoteControlConfig>(hm.j0_2.a(RemoteControlConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 5, defserializer, value.remoteControlConfig);
        }
        if (cgen.Z(sdesc, 6) || !ql2.a(value.adaptationConfig, new AdaptationConfig(null, 0, false, false, 15, null))) {
            defserializer = new dn.a_2<AdaptationConfig>(hm.j0_2.a(AdaptationConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 6, defserializer, value.adaptationConfig);
        }
        if (cgen.Z(sdesc, 7) || !ql2.a(value.liveConfig, new LiveConfig(null, null, 0.0, 0.0, 15, null))) {
            defserializer = new dn.a_2<LiveConfig>(hm.j0_2.a(LiveConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 7, defserializer, value.liveConfig);
        }
        if (cgen.Z(sdesc, 8) || !ql2.a(value.tweaksConfig, new TweaksConfig(false, 0x7fff))) {
            defserializer = new dn.a_2<TweaksConfig>(hm.j0_2.a(TweaksConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 8, defserializer, value.tweaksConfig);
        }
        if (cgen.Z(sdesc, 9) || !ql2.a(value.bufferConfig, new BufferConfig(null, 0.0, 0.0, 7, null))) {
            defserializer = new dn.a_2<BufferConfig>(hm.j0_2.a(BufferConfig.class), null, new dn.c_2<?>[0]);
            cgen.k(sdesc, 9, defserializer, value.bufferConfig);
        }
        // No element is written for the network config, which matches a having no index for it.
        cgen.b(sdesc);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    private PlayerConfigSerializer() {
    }
}
