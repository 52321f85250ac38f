/*
 * Writes a ScheduleSurrogate as a structure whose elements are its ad items in schedule order,
 * each encoded with AdItemSerializer; reading one back always ends in a throw. The static
 * descriptor lists no items, so b builds a fresh descriptor for the value, opens the structure
 * with it, writes item i as element i and closes the structure.
 */
package app.casting.serialization;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.serializers.AdItemSerializer;
import com.bitmovin.player.core.serializers.ScheduleSurrogate;

import fn.e_2;
import fn.f_2;
import fn.l_2;

import gn.d_2;

import app.core.ql2;

public final class ScheduleSurrogateSerializer implements dn.c_2 {
    public static final ScheduleSurrogateSerializer INSTANCE = new ScheduleSurrogateSerializer();
    /**
     * Element-free descriptor returned by getDescriptor; it cannot list items, since their number
     * differs from value to value.
     */
    public static final f_2 descriptor;

    static {
        ScheduleSurrogateDescriptorBuilder scheduleSurrogateDescriptorBuilder = ScheduleSurrogateDescriptorBuilder.INSTANCE;
        descriptor = (f_2) l_2.c("ScheduleSurrogateDescriptor", new e_2[0], scheduleSurrogateDescriptorBuilder);
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing ScheduleSurrogate not implemented");
    }

    @Override
    public final e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(d_2 encoder, Object obj) {
        ScheduleSurrogate scheduleSurrogate = (ScheduleSurrogate) obj;
        ql2.f(encoder, "encoder");
        ql2.f(scheduleSurrogate, "value");
        ScheduleItemsDescriptorBuilder scheduleItemsDescriptorBuilder = new ScheduleItemsDescriptorBuilder(scheduleSurrogate);
        // Built from this value, so its element indices 0 to n-1 line up with the k calls below;
        // the same object must go to c, k and b.
        e_2 buildClassSerialDescriptor = l_2.c("ScheduleSurrogateDescriptor", new e_2[0], scheduleItemsDescriptorBuilder);
        gn.b_2 beginStructure = encoder.c(buildClassSerialDescriptor);
        int i = 0;
        for (AdItem adItem : scheduleSurrogate.schedule) {
            int nextIndex = i + 1;
            if (i < 0) {
                cm.b_2.u();
                throw null;
            }
            beginStructure.k(buildClassSerialDescriptor, i, AdItemSerializer.INSTANCE, adItem);
            i = nextIndex;
        }
        beginStructure.b(buildClassSerialDescriptor);
    }
}
