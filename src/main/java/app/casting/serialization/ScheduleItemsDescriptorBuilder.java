/*
 * Fills the descriptor builder with one element per ad item in the surrogate's schedule. Each
 * element is named after its zero-based position and given AdItemSerializer.descriptor, so the
 * element count equals the schedule length at the moment invoke runs.
 */
package app.casting.serialization;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.serializers.AdItemSerializer;
import com.bitmovin.player.core.serializers.ScheduleSurrogate;

import fn.a_2;

import gm.l_2;

import hm.q_2;

import java.util.Iterator;
import java.util.Objects;

import app.core.ql2;

import ul.w_2;

import vl.t_2;

public final class ScheduleItemsDescriptorBuilder extends q_2 implements l_2 {
    public final ScheduleSurrogate surrogate;

    public ScheduleItemsDescriptorBuilder(ScheduleSurrogate scheduleSurrogate) {
        super(1);
        this.surrogate = scheduleSurrogate;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 classSerialDescriptorBuilder = (a_2) obj;
        ql2.f(classSerialDescriptorBuilder, "$this$buildClassSerialDescriptor");
        Iterator<AdItem> it = this.surrogate.schedule.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // i turns negative only if the schedule holds more than Integer.MAX_VALUE items and
            // the counter wraps; that branch calls cm.b_2.u and ends in throw null.
            if (i < 0) {
                cm.b_2.u();
                throw null;
            }
            AdItem adItem = (AdItem) next;
            // For a schedule of three items, the elements are named "0", "1" and "2", matching the
            // indices ScheduleSurrogateSerializer.b later encodes into.
            String elementName = String.valueOf(i);
            t_2 emptyList = t_2.f;
            Objects.requireNonNull(AdItemSerializer.INSTANCE);
            classSerialDescriptorBuilder.a(elementName, AdItemSerializer.descriptor, emptyList, false);
            i = nextIndex;
        }
        return w_2.a;
    }
}
