package com.bitmovin.player.api.vr;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public enum VrContentType {
    None, Single, Sbs, Tab;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<VrContentType> serializer() {
            // Serialized data carries this name, so keep the string as it is when moving or
            // renaming the enum.
            return EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.vr.VrContentType", values());
        }
    }
}
