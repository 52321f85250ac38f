/*
 * Parses AES-EAX parameters from a proto serialization, supplies a primitive read from a flag
 * source, and offers two static helpers that build and intercept coroutine continuations. The
 * static blocks run in textual order: the first fills the option arrays and creates the sort and
 * search keys, keyInstance and dataInstance, and the second creates parserInstance and
 * serializerInstance. Every instance is interchangeable, since the class keeps no per-instance
 * state. parseParameters moves data from the serialized template through the key-format proto into
 * a parameters builder, while the coroutine helpers only choose a continuation wrapper and share
 * nothing with the rest.
 */
package app.crypto;

import com.google.android.gms.internal.pal.zzaqa;

import java.security.GeneralSecurityException;

import app.core.Intrinsics;
import common.Marker;
import common.SearchKeys;
import common.SortKeys;

import continuations.CreateContinuation;
import continuations.InterceptableContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines.EmptyContext;

import flagdata.FlagSource;

import kotlin.jvm.functions.Function2;

import intrinsics.ProbeContinuation;
import intrinsics.UndispatchedContinuation;

import keyproto.AesEaxKeyFormat;
import keyproto.AesEaxParametersBuilder;
import keyproto.AesEaxProtoConverter;
import keyproto.ExtensionRegistry;
import keyproto.KeyParameters;
import keyproto.ParametersParser;
import keyproto.ProtoParametersSerialization;
import keyproto.ProtoRegistry;
import keyproto.Serialization;

public class AesEaxSerialization implements PrimitiveSupplier, Marker, ParametersParser {
    public static final AesEaxSerialization parserInstance;
    public static final AesEaxSerialization serializerInstance;
    public static final SortKeys sortKeys;
    public static final SearchKeys searchKeys;
    public static final AesEaxSerialization keyInstance;
    public static final AesEaxSerialization dataInstance;
    public static final String[] usageOptions;
    public static final String[] sensitivityOptions;
    public static final String[] matchModes;
    public static final String[] caseFirstOptions;

    static {
        { usageOptions = new String[] { "sort", "search" }; }
        {
            // These option arrays are public and built once at class load, so every user sees the
            // same array objects.
            sensitivityOptions = new String[] { "base", "accent", "case", "variant" };
        }
        {
            caseFirstOptions = new String[] { "upper", "lower", "false" };
        }
        { matchModes = new String[] { "best fit", "lookup" }; }
        {
            sortKeys = new SortKeys();
            searchKeys = new SearchKeys();
        }
        final AesEaxSerialization keyObject;
        { keyObject = new AesEaxSerialization(); }
        keyInstance = keyObject;
        final AesEaxSerialization dataObject;
        { dataObject = new AesEaxSerialization(); }
        dataInstance = dataObject;
    }

    static {
        // This runs after the first static block, so these two are the last instances created
        // during class initialization.
        parserInstance = new AesEaxSerialization();
        serializerInstance = new AesEaxSerialization();
    }

    @Override
    public KeyParameters parseParameters(final Serialization serialization)
            throws GeneralSecurityException {
        // The cast comes before the type URL check, so any other Serialization type throws
        // ClassCastException rather than IllegalArgumentException.
        final ProtoParametersSerialization keyProto = (ProtoParametersSerialization)serialization;
        final ProtoRegistry registry = AesEaxProtoConverter.REGISTRY;
        // Only an exact, case-sensitive match on the AES-EAX key type URL is parsed; every other
        // URL falls through to the IllegalArgumentException below.
        if (keyProto.template.getTypeUrl().equals(
                "type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            try {
                if (false)
                    throw (zzaqa)null;
                // The template's value bytes are decoded as the key-format proto with an empty
                // extension registry.
                final AesEaxKeyFormat format = AesEaxKeyFormat.parseFrom(keyProto.template.getValue(),
                        ExtensionRegistry.EMPTY);
                final AesEaxParametersBuilder b = new AesEaxParametersBuilder();
                // The key size comes from the format itself, while the IV size comes from its
                // nested params message.
                b.setKeySize(format.getKeySize());
                b.setIvSize(format.getParams().getIvSize());
                b.setDefaults();
                // The variant is derived from the template's output prefix, not from the key
                // format bytes.
                b.variant = AesEaxProtoConverter.toVariant(keyProto.template.getOutputPrefix());
                return b.build();
            } catch (final zzaqa e) {
                // A parse failure is rethrown as a checked GeneralSecurityException that keeps the
                // original exception as its cause.
                throw new GeneralSecurityException(
                        "Parsing AesEaxParameters failed: ", e);
            }
        }
        throw new IllegalArgumentException(
                "Wrong type URL in call to AesEaxProtoSerialization.parseParameters: "
                        .concat(String.valueOf(keyProto.template.getTypeUrl())));
    }

    @Override
    public Object getPrimitive() {
        // The shared flag context is read but not used.
        final FlagContext c = FlagContexts.current;
        // Each call asks the flag source afresh, so the result follows whatever value the source
        // holds at that moment.
        return FlagSource.INSTANCE.get().value();
    }

    /**
     * If fun implements CreateContinuation, its own create builds the continuation. Otherwise the
     * wrapper depends on the completion's context: the EmptyContext singleton gives a
     * ProbeContinuation, and any other context gives an UndispatchedContinuation bound to that
     * context.
     */
    public static final Continuation createCoroutine(final Function2 fun,
            final Object obj, final Continuation completion) {
        // A null completion is rejected here, before fun is inspected or anything is built.
        Intrinsics.checkNotNullParameter(completion, "completion");
        final Continuation result;
        if (fun instanceof CreateContinuation) {
            result = ((CreateContinuation)fun).create(obj, completion);
        }
        else {
            final CoroutineContext context = completion.getContext();
            // This is an identity comparison against the singleton, so only that exact instance
            // selects the probe wrapper.
            result = ((context == EmptyContext.INSTANCE)
                    ? new ProbeContinuation(completion, fun, obj)
                    : new UndispatchedContinuation(completion,
                            context, fun, obj));
        }
        return result;
    }

    /**
     * Returns the intercepted form when the continuation supports interception and yields one;
     * otherwise the argument itself is returned unchanged.
     */
    public static final Continuation interceptedCoroutine(
            Continuation $this$intercepted) {
        Intrinsics.checkNotNullParameter($this$intercepted, "<this>");
        InterceptableContinuation intercepted;
        if ($this$intercepted instanceof InterceptableContinuation) {
            intercepted = (InterceptableContinuation)$this$intercepted;
        }
        else {
            intercepted = null;
        }
        if (intercepted != null) {
            final Continuation interceptedContinuation = intercepted.intercepted();
            // A null result from intercepted() leaves the original continuation in place.
            if (interceptedContinuation != null) {
                $this$intercepted = interceptedContinuation;
            }
        }
        return $this$intercepted;
    }
}
