/*
 * Key manager for KMS envelope keys. It parses KmsEnvelopeKeyFormat bytes with the shared
 * extension registry and rejects formats that lack a KEK URI or a DEK template. It builds a
 * KmsEnvelopeKey by writing the format and a default version into a fresh builder.
 */
package app.core;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

import app.core2.GeneratedMessage;

public final class EnvelopeKeyManager extends KeyManagerBase {
  public EnvelopeKeyManager() {
    super(KmsEnvelopeKeyFormat.class);
  }

  @Override
  public final void validateKeyFormat(GeneratedMessage message) throws GeneralSecurityException {
    KmsEnvelopeKeyFormat format = (KmsEnvelopeKeyFormat) message;
    if (format.getKekUri().isEmpty() || !format.hasDekTemplate()) {
      throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
    }
  }

  @Override
  public final GeneratedMessage parseKeyFormat(ByteString format) {
    return KmsEnvelopeKeyFormat.parseFrom(format, Registries.getExtensionRegistry());
  }

  @Override
  public final Object createKey(GeneratedMessage message) {
    KmsEnvelopeKeyFormat format = (KmsEnvelopeKeyFormat) message;
    GeneratedBuilder builder = KmsEnvelopeKey.newBuilder();
    // If the builder has already been built, copyOnWrite detaches its instance so setParams does
    // not write into a shared, built message.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    KmsEnvelopeKey.setParams((KmsEnvelopeKey) builder.instance, format);
    // Checked again before the second write because each mutation needs the same guard.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    KmsEnvelopeKey.setDefaultVersion((KmsEnvelopeKey) builder.instance);
    return (KmsEnvelopeKey) builder.build();
  }
}
