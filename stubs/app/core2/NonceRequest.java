// Stand-in for PAL's protobuf message that configures its signal program client.
package app.core2;

public final class NonceRequest extends GeneratedMessage {
    /** One bit for each default applied, in the order NonceTask applies them. */
    public int appliedDefaults;

    public static MessageBuilder<NonceRequest, ?> newBuilder() {
        return new MessageBuilder<>(new NonceRequest());
    }

    public static void applyFirstDefault(NonceRequest request) {
        request.appliedDefaults |= 1;
    }

    public static void applySecondDefault(NonceRequest request) {
        request.appliedDefaults |= 2;
    }

    public static void applyThirdDefault(NonceRequest request) {
        request.appliedDefaults |= 4;
    }

    public static void applyFourthDefault(NonceRequest request) {
        request.appliedDefaults |= 8;
    }
}
