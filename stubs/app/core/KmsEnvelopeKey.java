// Stand-in for Tink's KmsEnvelopeAeadKey proto, as the ads SDK's bundled copy names it.
package app.core;

import java.util.Objects;

import app.core2.GeneratedMessage;

public final class KmsEnvelopeKey extends GeneratedMessage {
    private static final KmsEnvelopeKey DEFAULT_INSTANCE = new KmsEnvelopeKey();

    public int version;
    public KmsEnvelopeKeyFormat params;

    public static GeneratedBuilder<KmsEnvelopeKey, ?> newBuilder() {
        return new GeneratedBuilder<>(DEFAULT_INSTANCE);
    }

    public static void setParams(KmsEnvelopeKey key, KmsEnvelopeKeyFormat params) {
        Objects.requireNonNull(params);
        key.params = params;
    }

    public static void setDefaultVersion(KmsEnvelopeKey key) {
        key.version = 0;
    }
}
