/*
 * Fills the descriptor builder passed to invoke with one string-named element per remote-control
 * setting. It adds an optional receiverStylesheetUrl entry when receiverEnabled is true, then one
 * entry per key of the config's receiverConfig map. Every entry gets the descriptor from d2_2.a,
 * t_2.f and false.
 */
package app.casting.serialization;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import fn.a_2;

import gm.l_2;

import hm.q_2;

import hn.d2_2;

import java.util.Iterator;

import app.core.ql2;

import ul.w_2;

import vl.t_2;

public final class RemoteControlDescriptorBuilder extends q_2 implements l_2 {
    public final boolean receiverEnabled;
    public final RemoteControlConfig config;

    public RemoteControlDescriptorBuilder(boolean receiverEnabled, RemoteControlConfig remoteControlConfig) {
        super(1);
        this.receiverEnabled = receiverEnabled;
        this.config = remoteControlConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 classSerialDescriptorBuilder = (a_2) obj;
        ql2.f(classSerialDescriptorBuilder, "$this$buildClassSerialDescriptor");
        // The stylesheet entry is registered before the map keys, so it takes the first element
        // index. With receiverEnabled false and an empty receiverConfig, nothing is registered.
        if (this.receiverEnabled) {
            t_2 emptyList = t_2.f;
            classSerialDescriptorBuilder.a("receiverStylesheetUrl", d2_2.a.getDescriptor(), emptyList, false);
        }
        // Keys are registered in the map's own iteration order, so element indices follow that
        // order.
        Iterator it = this.config.receiverConfig.keySet().iterator();
        while (it.hasNext()) {
            t_2 emptyList = t_2.f;
            classSerialDescriptorBuilder.a((String) it.next(), d2_2.a.getDescriptor(), emptyList, false);
        }
        return w_2.a;
    }
}
