/*
 * Builder for ProtoRecord that starts from ProtoRecord's shared default instance.
 */
package app.core;

public final class ProtoBuilder extends ProtoBuilderBase<ProtoRecord, ProtoBuilder> {

  public ProtoBuilder() {
    super(ProtoRecord.getDefaultInstance());
  }
}
