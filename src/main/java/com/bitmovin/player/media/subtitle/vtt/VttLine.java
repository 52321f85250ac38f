package com.bitmovin.player.media.subtitle.vtt;

import java.lang.annotation.Annotation;

/**
 * The line of a WebVTT cue: either chosen by the renderer or a given value.
 */
public abstract class VttLine {
    public static final Companion Companion = new Companion();

    /**
     * Private, so Auto and LineValue are the only kinds of line.
     */
    private VttLine() {
    }

    public static final class Auto extends VttLine {
        /**
         * Auto holds no value, so a single instance is shared.
         */
        public static final Auto INSTANCE = new Auto();

        private Auto() {
        }
    }

    public static final class LineValue extends VttLine {
        private final float value;

        public LineValue(float value) {
            this.value = value;
        }

        public final float getValue() {
            return value;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new serializer on each call. VttProperties uses VttLineSerializer instead of
         * this one.
         */
        public final dn.c_2<VttLine> serializer() {
            return new dn.f_2<>(hm.j0_2.a(VttLine.class), new Annotation[0]);
        }
    }
}
