/*
 * Serves as a general-purpose helper implementing several callback interfaces at once. The
 * pool-listener callbacks have empty bodies, and a lazily created shared instance is what the
 * image pool setup hands out as its listener. Static helpers give a SHA-256 hex string and a hash
 * of a descriptor from its name, type parameters, element names and element kinds. The instance
 * methods serialize a ConfigMessage to bytes, create two media readers, read an int flag value and
 * run a Task.
 */
package app.memory;

import android.net.Uri;

import app.crypto.FlagDefaults;
import app.crypto.FlagHolder;
import app.crypto.ValueSupplier;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import app.core.ContainerReader;
import app.core.Counter;
import app.core.MediaReader;
import app.core.MediaReaderFactory;
import app.core.ReaderConstants;
import app.core.Serializer;
import app.core.StreamReader;
import app.core.Task;
import app.core.ValueConsumer;

import app.cast.ArrayProtoWriter;
import app.cast.ProtoWriter;
import app.cast.ConfigMessage;
import app.cast.GeneratedMessageBase;

import app.requests.RequestBase;

import app.flags.FlagSource;

import app.util2.Logger2;

import app.callbacks.Callback;

import app.descriptors.Descriptor;
import app.descriptors.DescriptorElements;
import app.descriptors.DescriptorKind;

public class SharedHelper implements PoolListener, ValueSupplier,
        RequestBase, MediaReaderFactory, ValueConsumer, Callback {

    // ============================= 字段定义 =============================
    public static SharedHelper defaultHandler;
    /**
     * These eagerly made instances are separate objects from the one getInstance creates, so
     * identity checks against them do not match it.
     */
    public static final SharedHelper fallbackHandler = new SharedHelper();
    public static final SharedHelper alternateHandler = new SharedHelper();
    public static final Counter zeroCounter = new Counter(0);
    public static final SharedHelper instance = new SharedHelper();
    public static final Serializer pairSerializer = new Serializer(2);
    public static final SharedHelper singleton = new SharedHelper();
    public static final SharedHelper noOpHandler = new SharedHelper();

    /**
     * 返回共享实例，首次调用时创建
     */
    public static synchronized SharedHelper getInstance() {
        // The method is synchronized, so concurrent first calls still create only one shared
        // instance.
        if (defaultHandler == null) {
            defaultHandler = new SharedHelper();
        }

        return SharedHelper.defaultHandler;
    }

    public static String sha256Hex(String input){
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The string is encoded with the platform default charset, so the digest of non-ASCII
            // input can differ between devices.
            digest.update(input.getBytes());
            byte[] byteArray = digest.digest();
            StringBuilder hexString = new StringBuilder();
            int length = byteArray.length;

            for (int index = 0; index < length; ++index) {
                int b = byteArray[index];
                String hex = Integer.toHexString(b & 255);
                // Single-digit bytes are padded, so 0x0a becomes "0a" and the result is always 64
                // hex characters.
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger2.error("SecurityUtils", "NoSuchAlgorithmException: ", e);
            // When SHA-256 is unavailable, the error is logged and an empty string is returned
            // instead of a hash.
            return "";
        }
    }

    /**
     * Mixes three hashes with factor 31. A descriptor with no elements gives ((31 * nameHash +
     * Arrays.hashCode(typeParams)) * 31 + 1) * 31 + 1.
     */
    public static final int typeHashCode(Descriptor descriptor, Descriptor[] typeParams) {
        int typeParametersHashCode = 31 * descriptor.getName().hashCode()
                + Arrays.hashCode(typeParams);

        DescriptorElements elements = new DescriptorElements(descriptor);
        Iterator<Descriptor> i = elements.iterator();
        int superHashCode = 1;

        // Element names are hashed in iteration order, and a null name counts as 0, so reordering
        // the elements changes the result.
        while (i.hasNext()) {
            Descriptor element = i.next();
            int shifted = superHashCode * 31;
            String name = element.getName();
            superHashCode = shifted + (name != null ? name.hashCode() : 0);
        }
        Iterator<Descriptor> i1 = elements.iterator();
        int upperBoundHashCode = 1;

        while (i1.hasNext()) {
            Descriptor it = i1.next();
            DescriptorKind kind = it.getKind();
            // The instanceof test also sends a null kind to 0.
            upperBoundHashCode = 31 * upperBoundHashCode + (kind instanceof DescriptorKind
                    ? kind.hashCode() : 0);
        }

        return (typeParametersHashCode * 31 + superHashCode) * 31
                + upperBoundHashCode;
    }

    @Override
    public Object apply(Object o) {
        GeneratedMessageBase message = (ConfigMessage) o;
        try {
            // The array is sized from getSerializedSize, and writing must fill it exactly, or an
            // IllegalStateException is thrown.
            int size = message.getSerializedSize();
            byte[] bytes = new byte[size];
            Logger logger = ProtoWriter.LOGGER;
            ArrayProtoWriter writer = new ArrayProtoWriter(bytes, size);
            message.writeTo(writer);
            if (size - writer.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bytes;
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + message.getClass().getName()
                    + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public MediaReader[] createReaders(Uri uri, Map map) {
        int value = ReaderConstants.defaultValue;
        // Returns new reader instances on each call, regardless of the uri and map given.
        return new MediaReader[]{new StreamReader(), new ContainerReader()};
    }

    @Override
    public Object get() {
        FlagHolder holder = FlagDefaults.holder;
        // The flag's value is narrowed to int and boxed, so callers of get receive an Integer.
        return (int) FlagSource.instance.get().value();
    }

    /**
     * Expects a Task and runs it on the calling thread.
     */
    @Override
    public void accept(Object o) {
        ((Task) o).execute();
    }

    /**
     * Each callback from here to onHit has an empty body, so a pool given this listener records no
     * hits, misses, evictions or limits.
     */
    @Override
    public void onAttach() {}

    @Override
    public void onRelease() {}

    @Override
    public void onEvict() {}

    @Override
    public void onSoftLimit() {}

    @Override
    public void onMiss() {}

    @Override
    public void onHardLimit() {}

    @Override
    public void onHit() {}
}
