/*
 * Collects unrelated static helpers and several interface implementations in one final class. The
 * system-property readers parse a named property and return the caller's default when it is unset
 * or unreadable. They throw when a present value cannot be parsed or lies outside the allowed
 * range. newHashArray, readUnsigned, writeUnsigned and removeEntry work on a compact hash table
 * whose bucket heads sit in a byte, short or int array sized to the table. Other helpers decode
 * UTF-8 multibyte sequences, move credentials and insets to and from React Native maps, run
 * script-array filter and reduce, and read two dimensions from image stream headers; many
 * interface methods are empty.
 */
package app.bridge;

import android.net.Uri;
import android.util.Pair;

import com.auth0.android.result.Credentials;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation;
import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.internal.pal.zzaqa;

import flags.FlagSource;
import flags.FlagSources;
import flags.FlagSupplier;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import app.core.ContainerExtractor;
import app.core.Evaluator;
import app.core.ExtractorConfig;
import app.core.ExtractorProvider;
import app.core.FallbackContainerExtractor;
import app.core.PrimaryContainerExtractor;
import app.core.SecondaryContainerExtractor;

import app.core.ql2;

import app.cast.CastListener;

import coroutines.InsetsScope;

import crypto.CipherKey;
import crypto.CipherPrimitive;
import crypto.PrimitiveFactory;

import view.zorder.ScreenMetrics;

import imaging.TargetSize;

import images.ImageInfo;

import insets.EdgeInsets;

import lifecycle.InsetsOwner;

import messages.MessageBuilder;

import numbers.LongParser;

import script.ArgChecks;
import script.ArrayValue;
import script.FailureValue;
import script.FunctionValue;
import script.NumberValue;
import script.Scope;
import script.ScriptFlags;
import script.Value;

import strings.StringBuilderExt;

import sysprops.SystemProps;

public final class AppUtils implements AudioRendererEventListener, FlagSupplier, ExtractorProvider, CastListener, PrimitiveFactory {
    /**
     * Four shared instances with no instance fields behind them, so they behave identically and
     * differ only in identity.
     */
    public static final AppUtils defaultListener = new AppUtils();
    public static final AppUtils secondaryListener = new AppUtils();
    public static final Evaluator sharedEvaluator = new Evaluator();
    public static final AppUtils fallbackListener = new AppUtils();
    public static final AppUtils placeholderListener = new AppUtils();

    /**
     * Widens the bounds and delegates to the long reader. The range check runs on the long value
     * within int bounds, so the cast back cannot wrap. For example, a property of 70000 with max
     * 65535 throws instead of becoming a negative int.
     */
    public static final int getIntSystemProperty(String name, int value, int minValue, int maxValue) {
        return (int) getLongSystemProperty(name, (long) value, (long) minValue, (long) maxValue);
    }

    /**
     * Any present value other than "true", ignoring case, parses as false. The default is used
     * only when the lookup returns null.
     */
    public static final boolean getBooleanSystemProperty(String name, boolean defaultValue) {
        String systemProperty = getSystemProperty(name);
        return systemProperty != null ? Boolean.parseBoolean(systemProperty) : defaultValue;
    }

    /**
     * Bit 4 of mask replaces minValue with 1 and bit 8 replaces maxValue with Integer.MAX_VALUE;
     * other bits are ignored. For example, mask 12 with bounds 0..10 checks 1..Integer.MAX_VALUE
     * instead.
     */
    public static int getIntSystemPropertyWithDefaults(String name, int value, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return getIntSystemProperty(name, value, minValue, maxValue);
    }

    /**
     * The default comes back unchecked when the property is unset or access is denied. A present
     * value that LongParser rejects, or that falls outside the inclusive bounds, throws
     * IllegalStateException naming the property. For example, min 1, max 10 and property "0" give
     * "System property 'x' should be in range 1..10, but is '0'".
     */
    public static final long getLongSystemProperty(String name, long value, long minValue, long maxValue) {
        String systemProperty = getSystemProperty(name);
        if (systemProperty != null) {
            Long parsed = LongParser.parseOrNull(systemProperty);
            if (parsed != null) {
                value = parsed;
                boolean inRange = true;
                // Both bounds are inclusive, so a value equal to minValue or maxValue passes.
                if (minValue > value || value > maxValue) {
                    inRange = false;
                }
                if (!inRange) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("System property '");
                    sb.append(name);
                    sb.append("' should be in range ");
                    sb.append(minValue);
                    StringBuilderExt.appendAll(sb, "..", maxValue, ", but is '");
                    sb.append(value);
                    sb.append('\'');
                    String message = sb.toString();
                    throw new IllegalStateException(message.toString());
                }
            } else {
                String message = ("System property '" + name + "' has unrecognized value '" + systemProperty + "'").toString();
                throw new IllegalStateException(message.toString());
            }
        }
        return value;
    }

    /**
     * The lower bound of 1 makes a present value of zero or any negative value throw.
     */
    public static long getLongSystemPropertyWithDefault(String name, long value) {
        return getLongSystemProperty(name, value, 1, Long.MAX_VALUE);
    }

    /**
     * A SecurityException is treated like an unset property and yields null, so every caller falls
     * back to its default.
     */
    public static final String getSystemProperty(String name) {
        int state = SystemProps.state;
        try {
            return System.getProperty(name);
        } catch (SecurityException unused) {
            return null;
        }
    }

    public static final InsetsScope getInsetsCoroutineScope(InsetsOwner owner) {
        ql2.f(owner, "<this>");
        return owner.scope;
    }

    /**
     * Reads one slot of a table made by newHashArray. Byte and short slots are masked so they read
     * back unsigned; a stored byte of -1 reads as 255. Anything that is not byte[] or short[] is
     * cast to int[].
     */
    public static int readUnsigned(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        return table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits, so readUnsigned returns the same number
     * only when the value fits the array's width.
     */
    public static void writeUnsigned(Object table, int index, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    // Removes a matching key/value entry from a compact hash table; returns the entry index, or -1 if absent.
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The key's hash supplies both the bucket index (low bits) and a prefix (high bits)
        // checked before equals.
        int hash = com.google.gson.internal.d_2.g(key);
        int tableIndex = hash & mask;
        int next = readUnsigned(table, tableIndex);
        // A zero slot means an empty bucket. Links are stored as entry index plus one, so zero can
        // stand for "no entry".
        if (next == 0) {
            return -1;
        }
        // Each entries[] int packs the high hash bits outside mask with the next link inside mask.
        // For example, with mask 7 and hash 0x2B, the bucket is 3 and the prefix is 0x28.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // The prefix test skips equals for most non-matches. When values is null, the key
            // alone decides a match.
            if ((entry & hashPrefixMask) == hashPrefix && nullableEquals(key, keys[entryIndex])
                    && (values == null || nullableEquals(value, values[entryIndex]))) {
                // To unlink, a head match puts its successor in the bucket slot. Otherwise the
                // predecessor keeps its own hash prefix and takes the successor as its link.
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    writeUnsigned(table, tableIndex, newNext);
                } else {
                    entries[lastEntryIndex] = newNext & mask | entries[lastEntryIndex] & hashPrefixMask;
                }
                return entryIndex;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }

    /**
     * expiresAt becomes whole seconds since the epoch stored as a double, so milliseconds are
     * dropped: 1500 ms becomes 1.0. Because mapToCredentials multiplies by 1000 again, a round
     * trip loses sub-second precision.
     */
    public static ReadableMap credentialsToMap(Credentials credentials) {
        WritableNativeMap writableNativeMap = new WritableNativeMap();
        writableNativeMap.putString("accessToken", credentials.getAccessToken());
        writableNativeMap.putDouble("expiresAt", (double) (credentials.getExpiresAt().getTime() / 1000));
        writableNativeMap.putString("idToken", credentials.getIdToken());
        writableNativeMap.putString("scope", credentials.getScope());
        writableNativeMap.putString("refreshToken", credentials.getRefreshToken());
        writableNativeMap.putString("tokenType", credentials.getType());
        return writableNativeMap;
    }

    @Override
    public final ContainerExtractor[] getDefaultExtractors(Uri uri, Map map) {
        // Builds a new array of the same three extractors on every call, ignoring uri and map.
        int flags = ExtractorConfig.flags;
        return new ContainerExtractor[]{new PrimaryContainerExtractor(), new SecondaryContainerExtractor(), new FallbackContainerExtractor()};
    }

    /**
     * Maps each primitive Class, including void, to its wrapper class. Any other class, wrappers
     * included, comes back unchanged.
     */
    public static Class wrapPrimitiveClass(Class cls) {
        return cls == Integer.TYPE ? Integer.class : cls == Float.TYPE ? Float.class : cls == Byte.TYPE ? Byte.class : cls == Double.TYPE ? Double.class : cls == Long.TYPE ? Long.class : cls == Character.TYPE ? Character.class : cls == Boolean.TYPE ? Boolean.class : cls == Short.TYPE ? Short.class : cls == Void.TYPE ? Void.class : cls;
    }

    /**
     * Returns i + 1 when i is 0, 1 or 2, and 1 for any other input; for example, 2 gives 3 and 5
     * gives 1.
     */
    public static int findPowerOfTwoIndex(int i) {
        for (int value : new int[]{1, 2, 3}) {
            if (value - 1 == i) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Sums element hash codes with int wraparound and counts null as zero, so the result does not
     * depend on iteration order.
     */
    public static int sumHashCodes(Set set) {
        int i = 0;
        for (Object next : set) {
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    /**
     * Writes a surrogate pair to chars[i] and chars[i + 1], so the caller must leave room for two
     * chars. The shift test rejects byte1/byte2 pairs whose code point would be overlong or above
     * U+10FFFF. For example, F0 9F 98 80 gives code point 0x1F600, a high surrogate of 125 + 55232
     * = 0xD83D and a low surrogate of 0x200 + 56320 = 0xDE00.
     */
    public static void decodeUtf8FourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int i) throws zzaqa {
        if (isContinuationByte(byte2) || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || isContinuationByte(byte3) || isContinuationByte(byte4)) {
            throw zzaqa.e();
        }
        int codePoint = ((byte1 & 7) << 18) | ((byte2 & 63) << 12) | ((byte3 & 63) << 6) | (byte4 & 63);
        chars[i] = (char) ((codePoint >>> 10) + 55232);
        chars[i + 1] = (char) ((codePoint & 1023) + 56320);
    }

    /**
     * The key is checked first, so an entry with both parts null reports the null key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            Objects.toString(value);
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Walks the array's indices, skips holes and calls the callback with the element, its index as
     * a number and the array. A result whose boolean equals stopValue ends the walk and is not
     * stored. Otherwise the callback's result, not the element, is stored at the same index when
     * keepValue is null or matches, so result keeps the source indices.
     */
    public static ArrayValue filterArray(ArrayValue array, Scope scope, FunctionValue callback, Boolean stopValue, Boolean keepValue) {
        ArrayValue result = new ArrayValue();
        Iterator iterator = array.indices();
        while (iterator.hasNext()) {
            int intValue = ((Integer) iterator.next()).intValue();
            if (array.has(intValue)) {
                Value callResult = callback.call(scope, Arrays.asList(new Value[]{array.get(intValue), new NumberValue(Double.valueOf((double) intValue)), array}));
                if (callResult.toBoolean().equals(stopValue)) {
                    break;
                } else if (keepValue == null || callResult.toBoolean().equals(keepValue)) {
                    result.set(intValue, callResult);
                }
            }
        }
        return result;
    }

    /**
     * Lead E0 (-32) needs a second byte of at least A0 (-96), which rejects overlong forms. Lead
     * ED (-19) needs a second byte below A0, which rejects surrogate code points. For example, E2
     * 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
     */
    public static void decodeUtf8ThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int i) throws zzaqa {
        byte second = byte2;
        if (!isContinuationByte(second)) {
            byte first = byte1;
            if (first == -32 && second < -96) {
                throw zzaqa.e();
            } else if (first != -19 || second < -96) {
                if (!isContinuationByte(byte3)) {
                    chars[i] = (char) (((byte1 & 15) << 12) | ((byte2 & 63) << 6) | (byte3 & 63));
                    return;
                }
                throw zzaqa.e();
            } else {
                throw zzaqa.e();
            }
        } else {
            throw zzaqa.e();
        }
    }

    /**
     * Takes a callback and an optional initial value; with no initial value, the first element in
     * the walk direction becomes the seed and the walk starts one step later. The callback
     * receives the accumulator, the element, its index and the array. Holes are skipped during the
     * walk, but the seed is read with get even where has is false.
     */
    public static Value reduceArray(ArrayValue array, Scope scope, List list, boolean leftToRight) {
        // Exactly one or two arguments are accepted; anything else fails before evaluation.
        ArgChecks.requireAtLeast("reduce", 1, list);
        ArgChecks.requireAtMost("reduce", 2, list);
        Value callback = scope.evaluate((Value) ((ArrayList) list).get(0));
        if (callback instanceof FunctionValue) {
            Value accumulator = null;
            if (list.size() == 2) {
                accumulator = scope.evaluate((Value) ((ArrayList) list).get(1));
                if (accumulator instanceof FailureValue) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
            } else if (array.length() == 0) {
                // Only an empty array without an initial value is an error; an empty array with
                // one returns that value unchanged.
                throw new IllegalStateException("Empty array with no initial value error");
            }
            FunctionValue function = (FunctionValue) callback;
            int length = array.length();
            int end = 0;
            int index = !leftToRight ? length - 1 : 0;
            int step = -1;
            if (true == leftToRight) {
                end = length - 1;
                step = 1;
            }
            if (accumulator == null) {
                accumulator = array.get(index);
                index += step;
            }
            // The product stays non-negative until index passes end in the step direction. For
            // example, length 3 right to left with no initial value seeds from index 2, visits 1
            // and 0, then stops at -1 because (0 + 1) * -1 < 0.
            while ((end - index) * step >= 0) {
                if (array.has(index)) {
                    accumulator = function.call(scope, Arrays.asList(new Value[]{accumulator, array.get(index), new NumberValue(Double.valueOf((double) index)), array}));
                    if (accumulator instanceof FailureValue) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                }
                index += step;
            }
            return accumulator;
        }
        throw new IllegalArgumentException("Callback should be a method");
    }

    /**
     * Leads below C2 (-62) are rejected, which excludes the overlong C0 and C1 forms. For example,
     * C3 A9 gives (3 << 6) | 0x29 = 0xE9.
     */
    public static void decodeUtf8TwoBytes(byte byte1, byte byte2, char[] chars, int i) throws zzaqa {
        if (byte1 < -62 || isContinuationByte(byte2)) {
            throw zzaqa.e();
        }
        chars[i] = (char) (((byte1 & 31) << 6) | (byte2 & 63));
    }

    /**
     * Each char is compared with the signed byte, so bytes 0x80 and above are negative and never
     * match. Only ASCII content can compare equal.
     */
    public static boolean bytesEqualString(byte[] bytes, String str) {
        if (bytes.length != str.length()) {
            return false;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (str.charAt(i) != bytes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts powers of two from 2 to 2^30. Sizes up to 256 get a byte[], up to 65536 a short[],
     * and larger sizes an int[]; for example, 512 gives short[512].
     */
    public static Object newHashArray(int i) {
        if (i >= 2 && i <= 1073741824 && Integer.highestOneBit(i) == i) {
            return i <= 256 ? new byte[i] : i <= 65536 ? new short[i] : new int[i];
        }
        throw new IllegalArgumentException(MessageBuilder.concat(52, "must be power of 2 between 2^1 and 2^30: ", i));
    }

    /**
     * Divides each pixel inset by the current display density; for example, 48 px at density 3.0
     * becomes 16.0.
     */
    public static final WritableMap insetsToMap(EdgeInsets insets) {
        ql2.f(insets, "insets");
        WritableMap createMap = Arguments.createMap();
        createMap.putDouble("top", insets.top / ScreenMetrics.current.density);
        createMap.putDouble("right", insets.right / ScreenMetrics.current.density);
        createMap.putDouble("bottom", insets.bottom / ScreenMetrics.current.density);
        createMap.putDouble("left", insets.left / ScreenMetrics.current.density);
        return createMap;
    }

    public static Credentials mapToCredentials(ReadableMap readableMap) {
        // expiresAt is truncated to whole seconds by longValue before the multiplication by 1000
        // turns it into epoch milliseconds.
        return new Credentials(readableMap.getString("idToken"), readableMap.getString("accessToken"), readableMap.getString("tokenType"), readableMap.getString("refreshToken"), new Date(Double.valueOf(readableMap.getDouble("expiresAt")).longValue() * 1000), readableMap.getString("scope"));
    }

    /**
     * Returns true when b is outside the signed range -128..-65, which is 0x80..0xBF. Each decoder
     * throws on true.
     */
    public static boolean isContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * The comparison is strict, so a difference exactly equal to threshold returns false.
     */
    public static boolean isDifferenceGreater(double first, double second, double threshold) {
        return Math.abs(first - second) > threshold;
    }

    /**
     * Two nulls count as equal, and a null obj never equals a non-null other.
     */
    public static boolean nullableEquals(Object obj, Object other) {
        return obj == other || (obj != null && obj.equals(other));
    }

    /**
     * Gives the same results as nullableEquals: identity first, then a null obj gives false, then
     * equals decides.
     */
    public static boolean safeEquals(Object obj, Object other) {
        if (obj != other) {
            if (obj == null) {
                return false;
            }
            if (!obj.equals(other)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Codes 1 to 8 have names; any other value, including 0 and negatives, gives WRONG_EXP_SETUP.
     */
    public static String describeCctStatus(int status) {
        switch (status) {
            case 1:
                return "PLATFORM_VERSION_TOO_LOW";
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    // Retries the swap while the field still holds the expected value.
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        while (true) {
            boolean swapped;
            // Returns true as soon as a swap succeeds. A failed swap is retried only while the
            // field still reads as expected, and otherwise the method returns false.
            if (updater.compareAndSet(target, expected, update)) {
                swapped = true;
            } else {
                if (updater.get(target) == expected) {
                    continue;
                }
                swapped = false;
            }
            if (swapped) {
                return true;
            }
            if (updater.get(target) != expected) {
                return false;
            }
        }
    }

    /**
     * Reads four bytes, least significant first; for example, 78 56 34 12 gives 0x12345678.
     */
    public static int readLittleEndianInt(InputStream inputStream) throws IOException {
        return (inputStream.read() & 255) | ((inputStream.read() << 8) & 65280) | ((inputStream.read() << 16) & 16711680) | ((inputStream.read() << 24) & -16777216);
    }

    /**
     * Reads three bytes, least significant first, into the low 24 bits.
     */
    public static int readLittleEndianInt24(InputStream inputStream) throws IOException {
        return (inputStream.read() & 255) | ((inputStream.read() << 8) & 65280) | ((inputStream.read() << 16) & 16711680);
    }

    /**
     * Skips 7 bytes and requires the next three bytes to be 157, 1 and 42, returning null
     * otherwise. After a match it reads two 16-bit little-endian values into the pair.
     */
    public static Pair readImageSizeHeaderA(InputStream inputStream) throws IOException {
        inputStream.skip(7);
        int read = inputStream.read() & 255;
        int read2 = inputStream.read() & 255;
        int read3 = inputStream.read() & 255;
        if (read != 157 || read2 != 1 || read3 != 42) {
            return null;
        }
        return new Pair(Integer.valueOf((inputStream.read() & 255) | ((inputStream.read() << 8) & 65280)), Integer.valueOf((inputStream.read() & 255) | ((inputStream.read() << 8) & 65280)));
    }

    /**
     * Discards four bytes and requires the next byte to be 47. It then packs two 14-bit fields
     * from four bytes, each plus one. The first field is read plus the low 6 bits of read2 shifted
     * up by 8; bytes FF 3F give 0x3FFF + 1 = 16384. The second field is the low 4 bits of read4,
     * then read3, then the top 2 bits of read2.
     */
    public static Pair readImageSizeHeaderB(InputStream inputStream) throws IOException {
        readLittleEndianInt(inputStream);
        if ((inputStream.read() & 255) != 47) {
            return null;
        }
        int read = inputStream.read() & 255;
        int read2 = inputStream.read() & 255;
        int read3 = inputStream.read() & 255;
        int read4 = inputStream.read() & 255;
        return new Pair(Integer.valueOf(1 + ((read & 255) | ((read2 & 63) << 8))), Integer.valueOf(1 + (((read4 & 15) << 10) | (read3 << 2) | ((read2 & 192) >> 6))));
    }

    public static int scaleByFourThirds(int i) {
        // Truncates toward zero; for example, 1536 becomes 2048 and 1535 becomes 2046.
        return (int) (((float) i) * 1.3333334f);
    }

    /**
     * Both scaled dimensions must reach the target. A null target means 2048 by 2048.
     */
    public static boolean fitsTargetSize(int w, int h, TargetSize targetSize) {
        if (targetSize == null) {
            return scaleByFourThirds(w) >= 2048 && scaleByFourThirds(h) >= 2048;
        }
        return scaleByFourThirds(w) >= targetSize.width && scaleByFourThirds(h) >= targetSize.height;
    }

    /**
     * A null image never fits. metadata is ensured before each field read, and at 90 or 270
     * degrees height and width swap roles before the size check.
     */
    public static boolean imageFitsTarget(ImageInfo image, TargetSize targetSize) {
        if (image == null) {
            return false;
        }
        image.ensureMetadata();
        int rotationAngle = image.rotationAngle;
        if (rotationAngle != 90 && rotationAngle != 270) {
            image.ensureMetadata();
            int width = image.width;
            image.ensureMetadata();
            return fitsTargetSize(width, image.height, targetSize);
        }
        image.ensureMetadata();
        int height = image.height;
        image.ensureMetadata();
        return fitsTargetSize(height, image.width, targetSize);
    }

    @Override
    public Object get() {
        FlagSource source = FlagSources.current;
        return ScriptFlags.INSTANCE.get().value();
    }

    @Override
    public Object create(Object source) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        // Any source that is not a CipherKey fails the cast with ClassCastException.
        CipherKey key = (CipherKey) source;
        return new CipherPrimitive(key);
    }

    @Override
    public void F(Exception e) {}

    @Override
    public void onAudioUnderrun(int i, long l, long l1) {}

    @Override
    public void onFinished() {}

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {}

    @Override
    public void f(Exception e) {}

    @Override
    public void j(DecoderCounters counters) {}

    @Override
    public void onAudioDecoderReleased(String decoderName) {}

    @Override
    public void onAudioDecoderInitialized(String decoderName, long l, long l1) {}

    @Override
    public void onAudioPositionAdvancing(long l) {}

    @Override
    public void p(DecoderCounters counters) {}

    @Override
    public void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {}

    @Override
    public void clear() {}

    @Override
    public boolean isAvailable() {
        return true;
    }
}
