/*
 * Holds several unrelated helpers: parsing a serialized HMAC key into a key object, building React
 * bridge maps that carry a single "message" string, and checking an ID token's signature and
 * claims against VerifyOptions. verifyIdToken runs its checks in a fixed order and throws the
 * exception for the first one that fails; it returns normally only if every check passes. The
 * static instances and attribute arrays are not read by any method shown here.
 */
package app.cache2;

import android.text.TextUtils;

import com.auth0.android.provider.AudClaimMismatchException;
import com.auth0.android.provider.AudClaimMissingException;
import com.auth0.android.provider.AuthTimeClaimMismatchException;
import com.auth0.android.provider.AuthTimeClaimMissingException;
import com.auth0.android.provider.AzpClaimMismatchException;
import com.auth0.android.provider.AzpClaimMissingException;
import com.auth0.android.provider.ExpClaimMissingException;
import com.auth0.android.provider.IatClaimMissingException;
import com.auth0.android.provider.IdTokenAlgorithmNotSupportedException;
import com.auth0.android.provider.IdTokenExpiredException;
import com.auth0.android.provider.IssClaimMismatchException;
import com.auth0.android.provider.IssClaimMissingException;
import com.auth0.android.provider.NonceClaimMismatchException;
import com.auth0.android.provider.NonceClaimMissingException;
import com.auth0.android.provider.OrgClaimMismatchException;
import com.auth0.android.provider.OrgClaimMissingException;
import com.auth0.android.provider.OrgNameClaimMismatchException;
import com.auth0.android.provider.OrgNameClaimMissingException;
import com.auth0.android.provider.SignatureVerifierMissingException;
import com.auth0.android.provider.SubClaimMissingException;
import com.auth0.android.request.internal.Jwt;
import com.cellit.cellitnews.woai.R;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.internal.pal.zzaqa;

import auth.SignatureVerifier;
import auth.VerifyOptions;

import crypto.Callback;
import crypto.ProviderEntry;
import crypto.ProviderResolver;
import crypto.Providers;

import app.core.Intrinsics;

import flags.FlagValues;
import flags.FlagsHolder;

import keys.EnumConverter;
import keys.ExtensionRegistry;
import keys.HashType;
import keys.HmacFormats;
import keys.HmacKeyBuilder;
import keys.HmacKeyData;
import keys.HmacKeyProto;
import keys.KeyParser;
import keys.KeyProto;
import keys.OutputPrefixType;
import keys.SerializedKey;
import keys.UnwrappingMediaPeriod;

import runtime.KotlinUnit;

import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import text.StringsKt;

import kotlin.coroutines.Continuation;

public final class JwtVerifier implements SessionInfo, Callback, ProviderResolver, KeyParser {
  public static final JwtVerifier sharedInstance = new JwtVerifier();
  public static final int[] signInButtonAttrs = new int[] {
      R.attr.buttonSize,
      R.attr.colorScheme,
      R.attr.scopeUris
  };

  public static final JwtVerifier defaultInstance = new JwtVerifier();
  public static final int[] adViewAttrs = new int[] {
      com.amazon.device.ads.R.attr.adSize,
      com.amazon.device.ads.R.attr.adSizes,
      com.amazon.device.ads.R.attr.adUnitId
  };

  public static final JwtVerifier fallbackInstance = new JwtVerifier();

  /**
   * Shared zero-length array, so callers needing an empty result can reuse it instead of
   * allocating one.
   */
  public static final Continuation[] emptyItems = new Continuation[0];

  /**
   * Starts null and, unlike the three final instances above, can be reassigned.
   */
  public static JwtVerifier instance;

  @Override
  public com.google.crypto.tink.Key parseKey(SerializedKey serializedKey)
      throws GeneralSecurityException {
    // A non-KeyProto argument fails this cast with ClassCastException. The type-URL check also
    // sits outside the try block, so its IllegalArgumentException reaches the caller unwrapped.
    KeyProto keyProto = (KeyProto) serializedKey;
    EnumConverter outputPrefixConverter = HmacFormats.outputPrefixTypes;
    if (!keyProto
        .typeUrl
        .equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
    }
    // Inside this block, IllegalArgumentException and the parse exception become a
    // GeneralSecurityException with a generic message and no cause. The version
    // GeneralSecurityException is not caught and keeps its own message.
    try {
      // Keeps the catch of the checked parse exception below valid
      if (false) {
        throw (zzaqa) null;
      }
      HmacKeyProto hmacKeyProto = HmacKeyProto.parseFrom(keyProto.value, ExtensionRegistry.empty);
      if (hmacKeyProto.getVersion() != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }

      HmacKeyBuilder builder = new HmacKeyBuilder();
      // The key size comes from the real length of the stored key bytes, so a 32-byte key value
      // gives a key size of 32.
      builder.setKeySizeBytes(hmacKeyProto.getKeyValue().size());
      builder.setTagSizeBytes(hmacKeyProto.getParams().getTagSize());


      builder.hashType = (HashType) HmacFormats.hashTypes.fromProto(hmacKeyProto.getParams().getHash());
      builder.outputPrefixType = (OutputPrefixType) HmacFormats.outputPrefixTypes.fromProto(keyProto.outputPrefixType);

      HmacKeyData data = builder.build();

      // The final key combines the built parameters, a copy of the raw key bytes and the id
      // requirement taken from the outer serialized key, not from the inner proto.
      UnwrappingMediaPeriod keyBuilder = new UnwrappingMediaPeriod();
      keyBuilder.parameters = data;
      keyBuilder.keyBytes = bytes.ByteStrings.copyFrom(hmacKeyProto.getKeyValue().toByteArray());
      keyBuilder.idRequirement = keyProto.idRequirement;
      return keyBuilder.build();
    } catch (zzaqa | IllegalArgumentException e) {
      throw new GeneralSecurityException("Parsing HmacKey failed");
    }
  }

  public static WritableMap createMessageMap(String message) {
    WritableMap map = Arguments.createMap();

    map.putString("message", message);

    return map;
  }

    /**
     * These three helpers pass fixed texts through createMessageMap, so each result holds exactly
     * one "message" entry.
     */
    public static WritableMap createInvalidKeyMap() {
        return createMessageMap("Invalid key");
    }

    public static WritableMap createDatabaseErrorMap() {
        return createMessageMap("Database Error");
    }

    public static WritableMap createInvalidValueMap() {
        return createMessageMap("Invalid Value");
    }

  public void verifyIdToken(Jwt token, VerifyOptions options) {
    Intrinsics.checkNotNullParameter(token, "token");
    SignatureVerifier signatureVerifier = options.signatureVerifier;
    // verified stays null only when options has no signature verifier, which makes the check below
    // throw SignatureVerifierMissingException before any claim is read.
    KotlinUnit verified = null;
    if (signatureVerifier != null) {
      String algorithm = token.d;
      // The value in token.d must be listed by the verifier and must not be "none" in any letter
      // case, even if the verifier lists it.
      if (!signatureVerifier.supportedAlgorithms.contains(algorithm) || "none".equalsIgnoreCase(algorithm))
        throw new IdTokenAlgorithmNotSupportedException(algorithm, signatureVerifier.supportedAlgorithms);
      // Claim checks below run only after this call returns.
      signatureVerifier.verifySignature(token.c);
      verified = KotlinUnit.INSTANCE;
    }
    if (verified == null)
      throw new SignatureVerifierMissingException();
    // The issuer must be non-empty and equal options.issuer exactly.
    if (TextUtils.isEmpty(token.g))
      throw new IssClaimMissingException();
    if (!Intrinsics.areEqual(token.g, options.issuer))
      throw new IssClaimMismatchException(options.issuer, token.g);
    if (TextUtils.isEmpty(token.f))
      throw new SubClaimMissingException();
    List<String> audience = token.o;
    // An empty audience list counts as missing; otherwise it must contain options.audience.
    if (audience.isEmpty())
      throw new AudClaimMissingException();
    if (!audience.contains(options.audience))
      throw new AudClaimMismatchException(options.audience, token.o);
    Calendar calendar = Calendar.getInstance();
    Date date = options.clock;
    // "now" is read from the calendar before it is reused for expiry arithmetic, because setTime
    // below overwrites the calendar's time. options.clock, when set, replaces the current time.
    if (date == null)
      date = calendar.getTime();
    Integer leeway = options.leeway;
    // With the default 60 s leeway, a token whose expiry is 12:00:00 is accepted until 12:01:00.
    int leewaySeconds = leeway != null ? leeway.intValue() : 60;
    Date expiresAt = token.l;
    if (expiresAt == null)
      throw new ExpClaimMissingException();
    calendar.setTime(expiresAt);
    calendar.add(Calendar.SECOND, leewaySeconds);
    Date time = calendar.getTime();
    Intrinsics.checkNotNull(date);
    // after() is strict, so a time exactly at the limit still passes. The exception reports both
    // times in whole seconds, truncated.
    if (date.after(time)) {
      long millisPerSecond = 1000;
      throw new IdTokenExpiredException(date.getTime() / millisPerSecond, time.getTime() / millisPerSecond);
    }
    // Only the presence of this field is checked, not its value.
    if (token.k == null)
      throw new IatClaimMissingException();
    // The nonce is checked only when the options supply one; an empty token value counts as
    // missing.
    if (options.nonce != null) {
      String nonce = token.h;
      if (TextUtils.isEmpty(nonce))
        throw new NonceClaimMissingException();
      if (!Intrinsics.areEqual(options.nonce, nonce))
        throw new NonceClaimMismatchException(options.nonce, nonce);
    }
    String organization = options.organization;
    if (organization != null) {
      // A value without the "org_" prefix is compared as a name. The name is lowercased with
      // Locale.ROOT and the token's value is not, so options "Acme" matches token "acme" but not
      // "Acme".
      if (!StringsKt.startsWith(organization, "org_", false)) {
        String name = token.j;
        if (TextUtils.isEmpty(name)) {
          throw new OrgNameClaimMissingException();
        }
        String lowerCase = organization.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (!Intrinsics.areEqual(lowerCase, name)) {
          throw new OrgNameClaimMismatchException(organization, name);
        }
      } else {
        // A value with the "org_" prefix must equal token.i exactly, with case kept.
        String organizationId = token.i;
        if (TextUtils.isEmpty(organizationId))
          throw new OrgClaimMissingException();
        if (!Intrinsics.areEqual(organization, organizationId))
          throw new OrgClaimMismatchException(organization, organizationId);
      }
    }
    // This field is checked only when the audience has more than one entry, and it must then equal
    // options.audience.
    if (audience.size() > 1) {
      String azp = token.m;
      if (TextUtils.isEmpty(azp))
        throw new AzpClaimMissingException();
      if (!Intrinsics.areEqual(options.audience, azp))
        throw new AzpClaimMismatchException(options.audience, azp);
    }
    // The limit is the value in token.n plus maxAge plus leeway: 10:00:00 with maxAge 3600 and
    // leeway 60 gives 11:01:00. The calendar is reused again, while "now" stays in date.
    if (options.maxAge != null) {
      Date authTime = token.n;
      if (authTime == null)
        throw new AuthTimeClaimMissingException();
      calendar.setTime(authTime);
      Integer maxAge = options.maxAge;
      Intrinsics.checkNotNull(maxAge);
      calendar.add(Calendar.SECOND, maxAge.intValue());
      calendar.add(Calendar.SECOND, leewaySeconds);
      Date authTimeLimit = calendar.getTime();
      if (date.after(authTimeLimit)) {
        long millisPerSecond = 1000;
        throw new AuthTimeClaimMismatchException(date.getTime() / millisPerSecond, authTimeLimit.getTime() / millisPerSecond);
      }
    }
  }

  @Override
  public Object resolveProvider() {
    ProviderEntry provider = Providers.defaultProvider;
    return ((FlagValues) FlagsHolder.instance.supplier.get()).value();
  }

  @Override
  public String getAlias(String public_key, String username) {
    return null;
  }
}
