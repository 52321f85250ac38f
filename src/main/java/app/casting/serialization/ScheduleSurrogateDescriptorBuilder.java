/*
 * Builder callback that registers nothing: invoke only runs the ql2.f check on its argument and
 * returns w_2.a, so the static ScheduleSurrogateSerializer.descriptor has no elements.
 */
package app.casting.serialization;

import fn.a_2;

import gm.l_2;

import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class ScheduleSurrogateDescriptorBuilder extends q_2 implements l_2 {
    public static final ScheduleSurrogateDescriptorBuilder INSTANCE = new ScheduleSurrogateDescriptorBuilder();

    public ScheduleSurrogateDescriptorBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 classSerialDescriptorBuilder = (a_2) obj;
        ql2.f(classSerialDescriptorBuilder, "$this$buildClassSerialDescriptor");
        return w_2.a;
    }
}
