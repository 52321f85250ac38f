// Stand-in for Tink's ProtoParametersSerialization under the name the ads SDK's bundled copy uses.
package keyproto;

public final class ProtoParametersSerialization implements Serialization {
    public final KeyTemplateProto template;

    public ProtoParametersSerialization(KeyTemplateProto template) {
        this.template = template;
    }
}
