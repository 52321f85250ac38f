package com.bitmovin.player.media.subtitle.vtt;

import java.lang.annotation.Annotation;

/**
 * The position of a WebVTT cue box: either chosen by the renderer or a given value.
 */
public abstract class VttPosition {
    public static final Companion Companion = new Companion();

    /**
     * Private, so Auto and PositionValue are the only kinds of position.
     */
    private VttPosition() {
    }

    public static final class Auto extends VttPosition {
        /**
         * Auto holds no value, so a single instance is shared.
         */
        public static final Auto INSTANCE = new Auto();

        private Auto() {
        }
    }

    public static final class PositionValue extends VttPosition {
        public final float value;

        public PositionValue(float value) {
            this.value = value;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new serializer on each call. VttProperties uses VttPositionSerializer instead
         * of this one.
         */
        public final dn.c_2<VttPosition> serializer() {
            return new dn.f_2<>(hm.j0_2.a(VttPosition.class), new Annotation[0]);
        }
    }
}
