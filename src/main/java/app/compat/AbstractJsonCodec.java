/*
 * Holds a base for JSON codecs plus static helpers for pull-reader values, placeholder formatting,
 * URI joining and a one-time preferences migration. Each typed encode*Element call runs
 * beginElement with the descriptor and index, then the matching single-value encode primitive, so
 * subclasses only supply primitives and element positioning. Element decode calls ignore the index
 * and go straight to the single-value decoders. Float, double, boolean, char, string and enum
 * decoding throw through unsupportedValue unless a subclass overrides them, while short, byte, int
 * and long decoding are abstract. Nested structures and inline values decode through this same
 * instance.
 */
package app.compat;

import com.facebook.imagepipeline.producers.o0_2;
import com.google.gson.JsonParseException;
import com.launchdarkly.sdk.android.r0_2;

import serial.DecodingStrategy;
import serial.EncodingStrategy;
import serial.ValueSerializer;

import descriptors.Descriptor;

import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;

import jvm.Reflection;

import generated.GeneratedDescriptor;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import json.JsonNode;

import kotlinx.serialization.SerializationException;

import app.core.Intrinsics;

import reader.PullReader;

import collections.EmptyList;

import store.PersistentStore;

import org.slf4j.Logger;

import kotlin.reflect.KClass;

import scan.Token;

import util.Ordinals;

/**
 * Base for encoders and decoders. Typed element calls delegate to the single-value primitives;
 * decoding a primitive that a subclass does not override fails with a {@link SerializationException}.
 */
public abstract class AbstractJsonCodec implements o0_2, ValueDecoder, StructureDecoder, ValueEncoder, StructureEncoder {

  public static PullReader.Access readerAccess;

  /** Reads the next value, which must be a string. */
  public static String readString(PullReader reader) {
    // Kind 5 is the only kind accepted as a string; any other token kind fails before nextString
    // is called, so nothing is consumed on failure.
    if (Ordinals.of(reader.peek()) != 5) {
      throw new JsonParseException("expected string value");
    }
    return reader.nextString();
  }

  /** Reads the next value, which must be a string or null. */
  public static String readNullableString(PullReader reader) {
    int kind = Ordinals.of(reader.peek());
    // Two kinds are accepted: kind 5 goes to nextString, and kind 8 is consumed with nextNull and
    // yields null; anything else throws.
    if (kind != 5) {
      if (kind != 8) {
        throw new JsonParseException("expected string value or null");
      }
      reader.nextNull();
      return null;
    }
    return reader.nextString();
  }

  /**
   * Appends {@code formatted} from {@code i} up to the next {@code {}} placeholder and then
   * {@code v} in its place. A {@code {}} preceded by a backslash is copied literally.
   * @return the index after the replaced placeholder, or the length of {@code formatted}.
   */
  public static int appendFormatted(final String formatted, int i, final Object v, final StringBuilder sb) {
    // Example: formatted "a\{}b{}c", i 0, v "X": the first "{}" sits after a backslash, so "a" and
    // then "{}" are appended without the backslash and the loop goes on from 4; the next "{}" at 5
    // appends "b" then "X" and returns 7. A later call from 7 appends "c" and returns the length,
    // 8.
    while (i < formatted.length()) {
      int pos = formatted.indexOf("{}", i);
      if (pos >= 0) {
        // The pos > 0 guard keeps charAt from reading before the start when the placeholder opens
        // the string.
        if (pos > 0 && formatted.charAt(pos - 1) == '\\') {
          sb.append(formatted.substring(i, pos - 1));
          i = pos + 2;
          sb.append(formatted.substring(pos, i));
          continue;
        } else {
          sb.append(formatted.substring(i, pos));
          // A null value fills the placeholder with nothing rather than the text "null".
          sb.append(v == null ? "" : v.toString());
          i = pos + 2;
          return i;
        }
      } else {
        // With no placeholder left, the rest of the string is copied and the returned length tells
        // the caller there is nothing more to fill.
        sb.append(formatted.substring(i));
        return formatted.length();
      }
    }
    return formatted.length();
  }

  /** Joins {@code path} onto {@code to} with exactly one slash between them. */
  public static URI appendPath(final URI to, final String path) {
    String url = to.toString();
    String relative = path.startsWith("/") ? path.substring(1) : path;
    String base = url.endsWith("/") ? "" : "/";
    return URI.create(androidx.room.a_2.b(url).append(base).append(relative).toString());
  }

  /**
   * The list, int and object arguments are not used; createSerializer always receives the empty
   * list.
   */
  public static ValueSerializer createSerializerWithDefaults(AbstractJsonCodec abstractJsonCodec, KClass kClass, List list, int i, Object obj) {
    return abstractJsonCodec.createSerializer(kClass, EmptyList.INSTANCE);
  }

  /**
   * Runs once per store: clears and deletes every "LaunchDarkly-" preferences file and carries the
   * stored instance id over into the new store.
   */
  public static void migrateLegacyPreferences(PersistentStore preferences, Logger log) {
    r0_2 sharedPreferencesIml = (r0_2) preferences;
    String v = sharedPreferencesIml.b("LaunchDarkly-migrations", "v4.0.0");
    // A non-null value read for the migrations key ends the method here, before any file is
    // touched.
    if (v != null) return;

    ArrayList<String> toRemove = new ArrayList<>();

    // listFiles returns null when the shared_prefs directory is missing or cannot be read, which
    // leaves the name list empty.
    File[] filesList = new File(sharedPreferencesIml.a.getFilesDir().getParent() + "/shared_prefs/").listFiles();
    ArrayList<String> prefs = new ArrayList<>();
    if (filesList != null) {
      for (int j = 0; j < filesList.length; j++) {
        if (filesList[j].isFile()) {
          String name = filesList[j].getName();
          if (name.endsWith(".xml")) {
            // Strips the four-character ".xml" suffix, so "LaunchDarkly-id.xml" becomes
            // "LaunchDarkly-id"; non-file entries and other extensions are skipped.
            String withoutSuffix = name.substring(0, name.length() - 4);
            prefs.add(withoutSuffix);
          }
        }
      }
    }
    String lduserUnique = null;
    for (String pref : prefs) {
      if (pref.startsWith("LaunchDarkly-")) {
        toRemove.add(pref);
        // Only the file named exactly "LaunchDarkly-id" supplies the value to carry over; it is
        // still queued for removal like every other prefixed file.
        if (pref.equals("LaunchDarkly-id")) {
          lduserUnique = sharedPreferencesIml.b(pref, "instanceId");
        }
      }
    }

    // Each prefixed store is cleared through the editor and then its XML file is deleted, so both
    // the in-memory and on-disk copies go.
    for (String key : toRemove) {
      sharedPreferencesIml.a(key).edit().clear().apply();
      new File(sharedPreferencesIml.a.getFilesDir().getParent() + "/shared_prefs/" + key + ".xml")
          .delete();
    }

    // The carried-over value is written only when the id file was found and the lookup returned
    // non-null.
    if (lduserUnique != null) {
      com.launchdarkly.sdk.android.o0_2 stringStore =
          new com.launchdarkly.sdk.android.o0_2(sharedPreferencesIml, log);
      stringStore.d(com.launchdarkly.sdk.c_2.s, lduserUnique);
    }

    // The log line appears only when at least one prefixed file was removed.
    if (toRemove.size() != 0) {
      log.info("initialized v4.0.0 store schema and removed earlier SDK data");
    }
    sharedPreferencesIml.c("LaunchDarkly-migrations", "v4.0.0", "v4.0.0");
  }

  /** Reads a string and resolves it to the constant of that name in {@code cls}. */
  public static Enum parseEnum(Class cls, final PullReader reader) {
    String name = readString(reader);
    try {
      // Enum.valueOf throws IllegalArgumentException when no constant has that exact,
      // case-sensitive name; it is rethrown as a JSON parse error naming the value and the class.
      return Enum.valueOf(cls, name);
    } catch (final IllegalArgumentException ignored) {
      throw new JsonParseException(String.format("unsupported value \"%s\" for %s", name, cls));
    }
  }

  @Override
  public StructureEncoder beginCollection(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return beginEncodedStructure(descriptor);
  }

  @Override
  public Object decodeNullableSerializableElement(Descriptor descriptor,int index,DecodingStrategy deserializer,Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(deserializer, "deserializer");
    // In this class decodeNotNullMark always returns true, so the value is decoded unless a
    // subclass overrides it; only a false mark for a non-nullable deserializer reaches decodeNull,
    // which is a no-op here, and returns null.
    if (deserializer.getDescriptor().isNullable() || decodeNotNullMark()) {
      return decodeSerializableValue(deserializer);
    }
    decodeNull();
    return null;
  }

  @Override
  public Object decodeSerializableValue(DecodingStrategy deserializer) {
      Intrinsics.checkNotNullParameter(deserializer, "deserializer");
      // The deserializer drives decoding by calling back into this codec's decode methods.
      return deserializer.deserialize(this);
  }

  @Override
  public void encodeSerializableElement(Descriptor descriptor,int index,EncodingStrategy serializer,Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(serializer, "serializer");
    // beginElement must run first so the subclass is positioned at this element before the value
    // is written.
    beginElement(descriptor, index);
    encodeSerializableValue(serializer, value);
  }

  @Override
  public void encodeNullableSerializableElement(Descriptor descriptor,int index,EncodingStrategy serializer,Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(serializer, "serializer");
    beginElement(descriptor, index);
    // Only a non-nullable serializer with a null value goes to encodeNull; a nullable serializer
    // is handed null values itself.
    if (serializer.getDescriptor().isNullable()) encodeSerializableValue(serializer, value); else if (value == null) encodeNull(); else encodeSerializableValue(serializer, value);
  }

  @Override
  public int decodeEnum(final Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "enumDescriptor");
    // unsupportedValue always throws, so the throw null is unreachable; it only lets the method
    // end without returning an int.
    unsupportedValue();
    throw null;
  }

  @Override
  public void encodeDoubleElement(final Descriptor descriptor,final int index,final double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    encodeDouble(value);
  }

  @Override
  public void encodeShortElement(final Descriptor descriptor,final int index,final short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    encodeShort(value);
  }

  /**
   * No caller in this class; subclasses define which tokens are accepted.
   */
  public abstract boolean accepts(Token p0);

  @Override
  public abstract void encodeLong(long p0);

  @Override
  public abstract short decodeShort();

  public abstract boolean isSeparator(char p0);

  /**
   * Decoding defaults for float, double, boolean, char and string all fail with a
   * SerializationException naming the runtime codec class.
   */
  @Override
  public float decodeFloat() {
        unsupportedValue();
        throw null;
  }

  @Override
  public double decodeDouble() {
        unsupportedValue();
        throw null;
  }

  @Override
  public boolean decodeBoolean() {
        unsupportedValue();
        throw null;
  }

  @Override
  public char decodeChar() {
        unsupportedValue();
        throw null;
  }

  @Override
  public abstract void encodeShort(short p0);

  @Override
  public abstract void encodeBoolean(boolean p0);

  @Override
  public long decodeLongElement(final Descriptor descriptor, final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeLong();
  }

  @Override
  public void encodeStringElement(final Descriptor descriptor,final int index,final String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(value, "value");
    beginElement(descriptor, index);
    encodeString(value);
  }

  @Override
  public abstract void encodeFloat(float p0);

  @Override
  public ValueEncoder encodeInlineElement(final Descriptor descriptor,final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    // The descriptor must be a GeneratedDescriptor, otherwise the cast throws ClassCastException;
    // the inline encoder gets the element's own descriptor, not the parent's.
    return encodeInline(((GeneratedDescriptor) descriptor).getElementDescriptor(index));
  }

  @Override
  public int decodeIntElement(final Descriptor descriptor,final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeInt();
  }

  @Override
  public abstract void encodeChar(char p0);

  @Override
  public void U() {

  }

  @Override
  public String decodeString() {
        unsupportedValue();
        throw null;
  }

  @Override
  public abstract ValueEncoder encodeInline(Descriptor p0);

  @Override
  public Object decodeSerializableElement(final Descriptor descriptor,final int index,final DecodingStrategy deserializer,final Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(deserializer, "deserializer");
    return decodeSerializableValue(deserializer);
  }

  @Override
  public void endStructure(final Descriptor descriptor) {
        // Only checks its argument; closing a structure needs no work at this level.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
  }

  @Override
  public StructureDecoder beginDecodedStructure(final Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    // Returns this codec, so nested structures share its state instead of getting a fresh decoder.
    return this;
  }

  @Override
  public ValueDecoder decodeInline(final Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return this;
  }

  @Override
  public boolean decodeNotNullMark() {
        // Always reports a value present, which makes nullable element decoding go through the
        // deserializer.
        return true;
  }

  @Override
  public void encodeLongElement(final Descriptor descriptor,final int index,final long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    encodeLong(value);
  }

  @Override
  public void encodeCharElement(final Descriptor descriptor,final int index,final char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    encodeChar(value);
  }

  @Override
  public abstract void encodeSerializableValue(EncodingStrategy p0, Object p1);

  @Override
  public abstract void encodeDouble(double p0);

  @Override
  public void encodeByteElement(final Descriptor descriptor,final int index,final byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    encodeByte(value);
  }

  @Override
  public abstract void encodeByte(byte p0);

  @Override
  public abstract void encodeInt(int p0);

  @Override
  public double decodeDoubleElement(final Descriptor descriptor,final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeDouble();
  }

  @Override
  public void encodeFloatElement(final Descriptor descriptor,final int index,final float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    encodeFloat(value);
  }

  @Override
  public ValueDecoder decodeInlineElement(final Descriptor descriptor,final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    // Same descriptor cast requirement as encodeInlineElement; the inline decoder returned by the
    // base is this codec.
    return decodeInline(((GeneratedDescriptor) descriptor).getElementDescriptor(index));
  }

  @Override
  public abstract byte decodeByte();

  @Override
  public abstract int decodeInt();

  @Override
  public float decodeFloatElement(final Descriptor descriptor, final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeFloat();
  }

  @Override
  public String decodeStringElement(final Descriptor descriptor, final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeString();
  }

  @Override
  public abstract void encodeString(String p0);

  public abstract List extendList(List p0, String p1);

  @Override
  public void decodeNull() {

  }

  @Override
  public void encodeBooleanElement(final Descriptor descriptor,final int index,final boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    encodeBoolean(value);
  }

  public Object unsupportedValue() {
        // Always throws; the message uses the Kotlin class of the concrete subclass, not of this
        // base.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass())
        +" can\'t retrieve untyped values");
  }

  @Override
  public void encodeIntElement(final Descriptor descriptor,final int index,final int value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    beginElement(descriptor, index);
    encodeInt(value);
  }

  public abstract void writeJsonElement(JsonNode p0);

  @Override
  public abstract long decodeLong();

  /**
   * Called by every encode*Element method before its value, with the descriptor and element index.
   */
  public abstract void beginElement(Descriptor p0, int p1);

  @Override
  public short decodeShortElement(final Descriptor descriptor,final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeShort();
  }

  /**
   * Called by createSerializerWithDefaults with an empty list.
   */
  public abstract ValueSerializer createSerializer(KClass p0, List p1);

  @Override
  public byte decodeByteElement(final Descriptor descriptor,final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeByte();
  }

  @Override
  public boolean decodeBooleanElement(final Descriptor descriptor,final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeBoolean();
  }

  public abstract DecodingStrategy findDeserializer(KClass p0, String p1);

  @Override
  public void x() {

  }

  public abstract EncodingStrategy findSerializer(KClass kClass, Object p2);

  @Override
  public char decodeCharElement(final Descriptor descriptor,final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return decodeChar();
  }

}
