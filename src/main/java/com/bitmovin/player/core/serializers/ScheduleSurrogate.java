/*
 * Wraps a list of AdItem values for serialization. The annotation hands serialization to
 * ScheduleSurrogateSerializer, so this class declares no serializer of its own. Equality, hashing
 * and text form all defer to the list.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdItem;

import java.util.List;

import app.core.ql2;

@dn.l_2(with = app.casting.serialization.ScheduleSurrogateSerializer.class)
public final class ScheduleSurrogate {

    public final List<AdItem> schedule;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public ScheduleSurrogate(List<AdItem> schedule) {
        ql2.f(schedule, "schedule");
        this.schedule = schedule;
    }

    @Override
    public int hashCode() {
        return this.schedule.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleSurrogate)) {
            return false;
        }
        if (!ql2.a(this.schedule, ((ScheduleSurrogate) obj).schedule)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ScheduleSurrogate(schedule=" + this.schedule + ')';
    }

    /**
     * The no-argument form fills schedule with vl.t_2.f instead of taking a list. The other
     * constructor passes its list through ql2.f.
     */
    public ScheduleSurrogate() {
        this.schedule = vl.t_2.f;
    }
}
