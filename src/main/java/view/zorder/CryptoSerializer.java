/*
 * Groups several unrelated single-method implementations on one class: parsing AES-CMAC parameters
 * and AES-EAX keys from their serialized proto forms, turning a binder into an
 * ad-loader-builder-creator interface, releasing a native handle, and reading a numeric flag.
 * Static helpers sit alongside them: a mapper from 0–13 to 1–14, an id allocator that steps the
 * shared nextId counter by 10, and ASCII range checks. The token check delegates to the
 * alphanumeric range check, and both range checks rely on the single-character letter and digit
 * tests.
 */
package view.zorder;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.pal.zzaqa;

import app.crypto.ProtoKeySerializer;
import app.crypto.ProtoRegistry;
import app.crypto.ProtoRegistries;

import app.core.HmacKeyFactory;
import app.core.ValueAction;
import app.core.ClientWrapper;
import app.core.AdLoaderBuilderCreatorStub;

import app.core2.AesCmacSerialization;
import app.core2.AesCmacParametersBuilder;
import app.core2.AesCmacParamsProto;
import app.core2.AesEaxSerialization;
import app.core2.AesEaxKeyBuilder;
import app.core2.AesEaxParametersBuilder;
import com.google.crypto.tink.aead.AesEaxParameters;
import app.core2.AesEaxKeyProto;
import app.core2.ParserRegistry;
import app.core2.KeyParser;
import app.core2.ParametersParser;
import com.google.crypto.tink.Parameters;
import app.core2.Serialization;
import app.core2.SerializationId;
import app.core2.SerializedKey;
import app.core2.SerializedCmacParams;

import app.flags.FlagRegistry;

import app.util.KeyMaterial;
import app.util.NativeHandle;

import java.security.GeneralSecurityException;

public final class CryptoSerializer
implements ProtoKeySerializer,
ClientWrapper,
ValueAction,
KeyParser,
ParametersParser
{
  /**
   * Shared by every caller; in the shown code only allocateId advances it, and it does so under
   * the class lock.
   */
  public static int nextId = 1;

  /**
   * These instances carry no fields, so each one behaves identically; hmacInstance alone is of
   * another type.
   */
  public static final CryptoSerializer keysetInstance = new CryptoSerializer();
  public static final CryptoSerializer aesCmacInstance = new CryptoSerializer();
  public static final HmacKeyFactory hmacInstance = new HmacKeyFactory();
  public static final CryptoSerializer signatureInstance = new CryptoSerializer();
  public static final CryptoSerializer hybridInstance = new CryptoSerializer();
  public static final CryptoSerializer primitiveInstance = new CryptoSerializer();
  public static final CryptoSerializer aesEaxInstance = new CryptoSerializer();

  /**
   * Shifts 0 through 13 up by one and collapses every other input to 0, e.g. 5 gives 6 while 14 or
   * -1 give 0, so a 0 result means the input was out of range.
   */
  public static int toOneBased(int value)
  {
    switch (value)
    {
    default:
      return 0;
    case 0:
      return 1;
    case 1:
      return 2;
    case 2:
      return 3;
    case 3:
      return 4;
    case 4:
      return 5;
    case 5:
      return 6;
    case 6:
      return 7;
    case 7:
      return 8;
    case 8:
      return 9;
    case 9:
      return 10;
    case 10:
      return 11;
    case 11:
      return 12;
    case 12:
      return 13;
    case 13:
      return 14;
    }
  }

  // Returns the current id and advances the counter by 10.
  public static synchronized int allocateId()
  {
    // Synchronization keeps the read and the increment together so two threads never receive the
    // same id; starting from 1, successive calls return 1, 11, 21.
    int id = nextId;
    nextId = id + 10;
    return id;
  }


  /**
   * The cast means any other Serialization type fails with ClassCastException. A wrong type URL
   * gives an unchecked IllegalArgumentException, while a malformed proto body becomes
   * GeneralSecurityException.
   */
  @Override
  public Parameters parseParameters(Serialization rawSerialization)
      throws GeneralSecurityException {
    SerializedCmacParams serialization = (SerializedCmacParams) rawSerialization;
    SerializationId typeId = AesCmacSerialization.TYPE_ID;
    if (serialization.template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
      AesCmacParamsProto proto;
      try {
        proto = AesCmacParamsProto.parseFrom(serialization.template.getValue(), ParserRegistry.EMPTY);
        AesCmacParametersBuilder builder = new AesCmacParametersBuilder();
        builder.setKeySizeBytes(proto.getKeySize());
        builder.setTagSizeBytes(proto.getParams().getTagSize());
        builder.variant = AesCmacSerialization.toVariant(serialization.template.getOutputPrefixType());
        return builder.build();
      } catch (zzaqa e) {
        throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
      }
    }
    throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + serialization.template.getTypeUrl());
  }
  /**
   * Accepts only AES-EAX keys whose proto version is 0. The parameters are rebuilt from the key
   * itself with the default tag size, and the serialized key's id requirement is carried into the
   * new key.
   */
  @Override
  public com.google.crypto.tink.Key parseKey(Serialization obj) throws GeneralSecurityException {
    SerializedKey serializedKey = (SerializedKey) obj;
    SerializationId serialization = AesEaxSerialization.TYPE_ID;
    if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
      try {
        AesEaxParametersBuilder builder;
        AesEaxKeyBuilder builder2;
        AesEaxKeyProto proto = AesEaxKeyProto.parseFrom(serializedKey.value, ParserRegistry.EMPTY);
        if (proto.getVersion() == 0) {
          builder = new AesEaxParametersBuilder();
          // Key size is taken from the actual key bytes, so a 32-byte key value yields parameters
          // for a 32-byte key.
          builder.setKeySizeBytes(proto.getKeyValue().size());
          builder.setIvSizeBytes(proto.getParams().getIvSize());
          builder.useDefaultTagSize();
          builder.variant = AesEaxSerialization.toVariant(serializedKey.outputPrefixType);
          AesEaxParameters build = builder.build();
          builder2 = new AesEaxKeyBuilder();
          builder2.parameters = build;
          builder2.keyBytes = KeyMaterial.copyOf(proto.getKeyValue().toByteArray());
          builder2.idRequirement = serializedKey.idRequirement;
          return builder2.build();
        }
        // This exception is not a zzaqa, so it escapes the catch below unchanged.
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      } catch (zzaqa e) {
        throw new GeneralSecurityException("Parsing AesEaxcKey failed");
      }
    }
    throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
  }

  /**
   * The flag's numeric value is narrowed to int and returned boxed as an Integer.
   */
  @Override
  public Object get() {
    ProtoRegistry registry = ProtoRegistries.defaultRegistry;
    return (int) FlagRegistry.instance.flags().numericValue();
  }

  /**
   * Returns null for null, and any non-null argument must be an IBinder. If the local interface is
   * already the stub type, that object is returned; otherwise, including remote binders where
   * queryLocalInterface returns null, the binder is wrapped in a new stub.
   */
  @Override
  public Object asLoaderBuilderCreator(Object obj) {
    if (obj == null) {
      return null;
    } else {
      IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
      if (queryLocalInterface instanceof AdLoaderBuilderCreatorStub) {
        obj = queryLocalInterface;
      } else {
        obj = new AdLoaderBuilderCreatorStub((IBinder) obj);
      }
    }
    return obj;
  }

  /**
   * The argument must be a NativeHandle: anything else throws ClassCastException, and null throws
   * NullPointerException.
   */
  @Override
  public void apply(Object obj) {
    ((NativeHandle) obj).release();
  }

  /**
   * Both bounds are inclusive, e.g. "ab12" with start 0 and end 3 has length 4, which is within 3
   * to 8, so it passes.
   */
  public static boolean isAlphanumericToken(CharSequence text, int start, int end)
  {
    return isAlphanumericRange(text, start, end, 3, 8);
  }

  public static boolean isLetterRange(CharSequence text, int start, int end, int minLength, int maxLength)
  {
    // end is an inclusive index, so it must lie inside text; a negative start can still reach
    // charAt and throw.
    if (end >= text.length()) {
      return false;
    }
    int length = end - start + 1;
    // When start exceeds end, the length is zero or negative; with a minLength of 0 or less this
    // check passes, and the empty loop then returns true.
    if ((length < minLength) || (length > maxLength)) {
      return false;
    }
    while (start <= end)
    {
      if (!isLetter(text.charAt(start))) {
        return false;
      }
      start++;
    }
    return true;
  }

  public static boolean isAlphanumericRange(CharSequence text, int start, int end, int minLength, int maxLength)
  {
    if (end >= text.length()) {
      return false;
    }
    int length = end - start + 1;
    if ((length < minLength) || (length > maxLength)) {
      return false;
    }
    while (start <= end)
    {
      char c = text.charAt(start);
      if ((!isLetter(c)) && (!isDigit(c))) {
        return false;
      }
      start++;
    }
    return true;
  }

  /**
   * ASCII only, so other Unicode digits are rejected, unlike with Character.isDigit.
   */
  public static boolean isDigit(char c)
  {
    return (c >= '0') && (c <= '9');
  }

  /**
   * ASCII only, so accented letters such as 'é' fail, unlike with Character.isLetter.
   */
  public static boolean isLetter(char c)
  {
    return ((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z'));
  }
}
