/*
 * Turns SVG path data into an Android Path plus a list of PathElement records, using static parser
 * state shared by every drawing and parsing method. Parsing helpers move position through
 * pathData, while drawing methods update the current, control and start points, draw on path with
 * coordinates multiplied by scale, and append unscaled points to commands. Arcs and quadratics are
 * reduced to cubic curves, and smooth curves reflect the stored control point. The remaining
 * helpers use none of that state: JSON token names, serializer errors, 16-byte block padding and
 * doubling, packet timestamps, unsigned big-integer bytes and a compare-and-set loop.
 */
package app.svgpath;

import android.graphics.Path;
import android.graphics.RectF;

import com.facebook.react.bridge.JSApplicationCausedNativeException;
import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.ReadableMap;
import com.horcrux.svg.PathElement;
import com.horcrux.svg.Point;

import core.ByteStream;
import core.Disposable;
import app.core.Intrinsics;
import core.SharedHolder;
import core.ValueReleaser;
import messages.Messages;
import platform.Platform;
import providers.ValueFactory;
import kotlin.reflect.KClass;
import strings.Strings;
import support.ValueMarker;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.serialization.SerializationException;

public final class PathBuilder implements ValueFactory, ValueReleaser, ValueMarker {
    // Parser state for the path string being read and the path being built.
    public static String pathData;
    /**
     * Scan bound for pathData; skipDigits, skipWhitespace and the end checks in the parsers stop
     * here rather than at pathData.length().
     */
    public static int length;
    public static int position;
    public static float currentX;
    public static float currentY;
    /**
     * Last control point, which smoothCubicTo reflects; lineTo, moveTo and arcTo set it to the end
     * point, so a smooth curve right after them gets its first control point on the current point.
     */
    public static float controlX;
    public static float controlY;
    /**
     * Start of the current subpath, set by moveTo, and by ensureStarted only while started is
     * false; nothing in this class sets started back to false.
     */
    public static float startX;
    public static float startY;
    public static boolean started;
    public static Path path;
    public static float scale;
    public static ArrayList commands;
    public static final PathBuilder sharedInstanceC = new PathBuilder();
    public static final PathBuilder sharedInstanceD = new PathBuilder();
    public static final SharedHolder sharedHolderE = new SharedHolder(1);
    public static final PathBuilder sharedInstanceF = new PathBuilder();

    @Override
    public Object buildValue() {
        return Platform.instance.provider().build();
    }

    /**
     * Draws an SVG elliptical arc from the current point to (f4, f5) with radii f and f2, axis
     * rotation f3 in degrees, large-arc flag z and sweep flag z2, by finding the ellipse center
     * relative to the start point and the start and end angles, then drawing either a native
     * circular arc or cubic segments.
     */
    public static void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        float f6 = currentX;
        float f7 = currentY;
        // A zero y radius falls back to the x radius, or to the vertical distance if both are
        // zero; a zero x radius falls back to the horizontal distance. From (0,0) with both radii
        // zero, an end of (10,5) gives radii 10 and 5, while (10,0) gives a y radius of 0 and a
        // straight line.
        float abs = Math.abs(f2 == 0.0f ? f == 0.0f ? f5 - f7 : f : f2);
        float abs2 = Math.abs(f == 0.0f ? f4 - f6 : f);
        // A zero radius or an end point equal to the current point is drawn as a straight line and
        // none of the arc math runs.
        if (abs2 == 0.0f || abs == 0.0f || (f4 == f6 && f5 == f7)) {
            lineTo(f4, f5);
            return;
        }
        float toRadians = (float) Math.toRadians(f3);
        float cos = (float) Math.cos(toRadians);
        float sin = (float) Math.sin(toRadians);
        float f8 = f4 - f6;
        float f9 = f5 - f7;
        // f10 and f13 are half the start-to-end vector rotated back by the axis angle; f18 is
        // non-negative exactly when the radii are large enough for an ellipse through both points.
        float f10 = ((cos * f8) / 2.0f) + ((sin * f9) / 2.0f);
        float f11 = ((-sin) * f8) / 2.0f;
        float f13 = ((cos * f9) / 2.0f) + f11;
        float f14 = abs2 * abs2;
        float f15 = (f14 * abs) * abs;
        float f16 = (abs * abs) * f10 * f10;
        float f17 = (f14 * f13) * f13;
        float f18 = (f15 - f17) - f16;
        float centerX;
        float centerY;
        if (f18 < 0.0f) {
            // The radii are too small to reach the end point, so they are scaled up.
            float sqrt = (float) Math.sqrt(1.0f - (f18 / f15));
            abs *= sqrt;
            abs2 *= sqrt;
            centerX = f8 / 2.0f;
            centerY = f9 / 2.0f;
        } else {
            float sqrt2 = (float) Math.sqrt(f18 / (f16 + f17));
            // Equal flags put the center on the other side of the chord, which is how the flag
            // pair picks one of the two candidate ellipses.
            if (z == z2) {
                sqrt2 = -sqrt2;
            }
            float f19 = (((-sqrt2) * f13) * abs2) / abs;
            float f20 = ((f10 * sqrt2) * abs) / abs2;
            centerY = (f9 / 2.0f) + ((f20 * cos) + (f19 * sin));
            centerX = ((cos * f19) - (sin * f20)) + (f8 / 2.0f);
        }
        float f22 = cos / abs2;
        float f23 = sin / abs2;
        float f24 = (-sin) / abs;
        float f25 = cos / abs;
        // Start and end angles on the unit circle, after undoing the rotation and dividing by each
        // radius, measured from the center toward the start point and toward the end point.
        float atan2 = (float) Math.atan2((f25 * (-centerY)) + (f24 * (-centerX)), ((-centerY) * f23) + ((-centerX) * f22));
        float dx = f8 - centerX;
        float dy = f9 - centerY;
        float atan22 = (float) Math.atan2((f25 * dy) + (f24 * dx), (f23 * dy) + (f22 * dx));
        float f26 = centerX + f6;
        float f27 = centerY + f7;
        float f28 = f8 + f6;
        float f29 = f9 + f7;
        ensureStarted();
        float f30 = f28;
        currentX = f30;
        controlX = f30;
        float f31 = f29;
        currentY = f31;
        controlY = f31;
        // Unrotated circle: use Path.arcTo with a bounding square and an angle span in degrees
        // instead of cubic segments.
        if (abs2 == abs && toRadians == 0.0f) {
            float degrees = (float) Math.toDegrees(atan2);
            float degrees2 = (float) Math.toDegrees(atan22);
            float abs3 = Math.abs((degrees - degrees2) % 360.0f);
            // The span is complemented to match the large-arc flag and negated when the sweep flag
            // is false. Start 0°, end 90°: span 90, kept for a small arc, then -90 if sweep is
            // false; with the large-arc flag it becomes 270.
            if (z ? abs3 < 180.0f : abs3 > 180.0f) {
                abs3 = 360.0f - abs3;
            }
            if (!z2) {
                abs3 = -abs3;
            }
            RectF rectF = new RectF((f26 - abs2) * scale, (f27 - abs2) * scale, (f26 + abs2) * scale, (f27 + abs2) * scale);
            path.arcTo(rectF, degrees, abs3);
            commands.add(new PathElement(1, new Point[]{new Point(f28, f29)}));
            return;
        }
        float cos2 = (float) Math.cos(toRadians);
        float sin2 = (float) Math.sin(toRadians);
        float f32 = cos2 * abs2;
        float f33 = (-sin2) * abs;
        float f35 = sin2 * abs2;
        float f36 = cos2 * abs;
        // The raw angle difference is shifted by a full turn when its sign disagrees with the
        // sweep flag, so a positive sweep means the sweep flag is set.
        float sweep = atan22 - atan2;
        if (sweep < 0.0f && z2) {
            sweep = (float) (sweep + 6.283185307179586d);
        } else if (sweep > 0.0f && !z2) {
            sweep = (float) (sweep - 6.283185307179586d);
        }
        // The arc is drawn as cubic segments of at most a quarter turn each.
        double quarters = sweep / 1.5707963267948966d;
        double pow = Math.pow(10.0d, 4.0d);
        // Segment count: quarter turns rounded to four decimals, then rounded up, so a half turn
        // whose float value is a hair above 2.0 still yields 2 segments rather than 3.
        int ceil = (int) Math.ceil(Math.abs(Math.round(quarters * pow) / pow));
        float f37 = sweep / ceil;
        // Control handle length on the unit circle for one segment of angle f37; for a quarter
        // turn, 4/3·tan(π/8) is about 0.5523.
        float f38 = (float) (Math.tan(f37 / 4.0f) * 1.3333333333333333d);
        double d = atan2;
        float cos3 = (float) Math.cos(d);
        float sin3 = (float) Math.sin(d);
        float f39 = atan2;
        for (int i = 0; i < ceil; i++) {
            float f40 = cos3 - (f38 * sin3);
            float f41 = (cos3 * f38) + sin3;
            f39 += f37;
            cos3 = (float) Math.cos(f39);
            sin3 = (float) Math.sin(f39);
            float f43 = (f38 * sin3) + cos3;
            float f44 = sin3 - (f38 * cos3);
            // Unit-circle points are mapped through the radius-and-rotation matrix (f32, f33, f35,
            // f36) and shifted by the absolute center.
            float f47 = (f33 * f41) + ((f32 * f40) + f26);
            float f48 = (f41 * f36) + ((f40 * f35) + f27);
            float f49 = (f33 * f44) + ((f32 * f43) + f26);
            float f50 = (f44 * f36) + ((f43 * f35) + f27);
            float f51 = (f33 * sin3) + ((f32 * cos3) + f26);
            float f52 = (f36 * sin3) + ((f35 * cos3) + f27);
            Path path2 = path;
            float f53 = scale;
            path2.cubicTo(f47 * f53, f48 * f53, f49 * f53, f50 * f53, f51 * f53, f52 * f53);
            commands.add(new PathElement(1, new Point[]{new Point(f47, f48), new Point(f49, f50), new Point(f51, f52)}));
        }
    }

    /**
     * Draws a cubic curve to (f5, f6) and records all three points; the control point is left
     * alone here, so quadTo and smoothCubicTo set it before calling.
     */
    public static void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        ensureStarted();
        currentX = f5;
        currentY = f6;
        Path path2 = path;
        float f7 = scale;
        path2.cubicTo(f * f7, f2 * f7, f3 * f7, f4 * f7, f5 * f7, f6 * f7);
        commands.add(new PathElement(1, new Point[]{new Point(f, f2), new Point(f3, f4), new Point(f5, f6)}));
    }

    /**
     * Reads a required integer, turning a missing key into a JavaScript-caused exception carrying
     * str2 as its message.
     */
    public static int getRequiredInt(ReadableMap readableMap, String str, String str2) {
        try {
            return readableMap.getInt(str);
        } catch (NoSuchKeyException unused) {
            throw new JSApplicationCausedNativeException(str2);
        }
    }

    /**
     * Draws a straight line and records it as element type 4; the control point is reset so a
     * later smooth curve has nothing to reflect.
     */
    public static void lineTo(float f, float f2) {
        ensureStarted();
        currentX = f;
        controlX = f;
        currentY = f2;
        controlY = f2;
        Path path2 = path;
        float f3 = scale;
        path2.lineTo(f * f3, f2 * f3);
        Point point = new Point(f, f2);
        commands.add(new PathElement(4, new Point[]{point}));
    }

    /**
     * Starts a new subpath, recorded as element type 3; unlike the drawing methods it sets the
     * start point directly instead of through ensureStarted.
     */
    public static void moveTo(float f, float f2) {
        currentX = f;
        controlX = f;
        startX = f;
        currentY = f2;
        controlY = f2;
        startY = f2;
        Path path2 = path;
        float f3 = scale;
        path2.moveTo(f * f3, f2 * f3);
        Point point = new Point(f, f2);
        commands.add(new PathElement(3, new Point[]{point}));
    }

    /**
     * Reads one '0' or '1' and an optional comma, so packed flags like "01" split into two values;
     * any other character throws Error. position must be below length on entry.
     */
    public static boolean parseFlag() {
        skipWhitespace();
        char charAt = pathData.charAt(position);
        if (charAt == '0' || charAt == '1') {
            int i = position + 1;
            position = i;
            if (i < length && pathData.charAt(i) == ',') {
                position++;
            }
            skipWhitespace();
            return charAt == '1';
        }
        throw new Error(String.format("Unexpected flag '%c' (i=%d, s=%s)", new Object[]{Character.valueOf(charAt), Integer.valueOf(position), pathData}));
    }

    /**
     * Scans optional sign, digits, fraction and exponent, parses that span, then skips trailing
     * whitespace and at most one comma. For "-1.5e3, 4" it returns -1500 and stops at the 4; for
     * "1.2.3" it returns 1.2 and leaves ".3" for the next call.
     */
    public static float parseNumber() {
        if (position == length) {
            throw new Error(String.format("Unexpected end (s=%s)", new Object[]{pathData}));
        }
        skipWhitespace();
        int i = position;
        if (i == length) {
            throw new Error(String.format("Unexpected end (s=%s)", new Object[]{pathData}));
        }
        char charAt = pathData.charAt(i);
        if (charAt == '-' || charAt == '+') {
            position++;
            charAt = pathData.charAt(position);
        }
        if (charAt < '0' || charAt > '9') {
            if (charAt != '.') {
                throw new Error(String.format("Invalid number formating character '%c' (i=%d, s=%s)", new Object[]{Character.valueOf(charAt), Integer.valueOf(position), pathData}));
            }
        } else {
            skipDigits();
            int i2 = position;
            if (i2 < length) {
                charAt = pathData.charAt(i2);
            }
        }
        if (charAt == '.') {
            position++;
            skipDigits();
            int i3 = position;
            if (i3 < length) {
                charAt = pathData.charAt(i3);
            }
        }
        // The exponent check needs a character after the 'e', so a trailing 'e' is left out of the
        // number: "2e" parses as 2.
        if ((charAt == 'e' || charAt == 'E') && position + 1 < length) {
            char charAt2 = pathData.charAt(position + 1);
            // An 'e' followed by 'm' or 'x' starts a unit, not an exponent.
            if (charAt2 != 'm' && charAt2 != 'x') {
                position++;
                char charAt3 = pathData.charAt(position);
                if (charAt3 == '+' || charAt3 == '-') {
                    position++;
                    skipDigits();
                } else if (charAt3 >= '0' && charAt3 <= '9') {
                    skipDigits();
                } else {
                    throw new Error(String.format("Invalid number formating character '%c' (i=%d, s=%s)", new Object[]{Character.valueOf(charAt3), Integer.valueOf(position), pathData}));
                }
            }
        }
        String substring = pathData.substring(i, position);
        float parseFloat = Float.parseFloat(substring);
        // Overflow such as "1e39" parses to infinity and is rejected here.
        if (Float.isInfinite(parseFloat) || Float.isNaN(parseFloat)) {
            throw new Error(String.format("Invalid number '%s' (start=%d, i=%d, s=%s)", new Object[]{substring, Integer.valueOf(i), Integer.valueOf(position), pathData}));
        }
        skipWhitespace();
        int i4 = position;
        if (i4 < length && pathData.charAt(i4) == ',') {
            position++;
        }
        return parseFloat;
    }

    /**
     * Converts a quadratic to a cubic with control points one third and two thirds along: from
     * (0,0) with control (3,3) to (6,0), the cubic controls are (2,2) and (4,2). The quadratic
     * control is kept as the point to reflect.
     */
    public static void quadTo(float f, float f2, float f3, float f4) {
        controlX = f;
        controlY = f2;
        float f5 = 2.0f * f;
        float f6 = 2.0f * f2;
        cubicTo((currentX + f5) / 3.0f, (currentY + f6) / 3.0f, (f3 + f5) / 3.0f, (f4 + f6) / 3.0f, f3, f4);
    }

    /**
     * Records the current point as the subpath start while started is false; later calls do
     * nothing.
     */
    public static void ensureStarted() {
        if (!started) {
            startX = currentX;
            startY = currentY;
            started = true;
        }
    }

    /**
     * The first control point reflects the stored one through the current point: current (10,10)
     * with control (8,6) gives (12,14). The new second control point is then stored for the next
     * smooth curve.
     */
    public static void smoothCubicTo(float f, float f2, float f3, float f4) {
        float f5 = (currentX * 2.0f) - controlX;
        float f6 = (currentY * 2.0f) - controlY;
        controlX = f;
        controlY = f2;
        cubicTo(f5, f6, f, f2, f3, f4);
    }

    @Override
    public void release(Object obj) {
        ((Disposable) obj).dispose();
    }

    public static void relativeLineTo(float f, float f2) {
        float f3 = currentX;
        float f4 = currentY;
        lineTo(f3 + f, f4 + f2);
    }

    public static void skipDigits() {
        while (true) {
            int i = position;
            if (i < length && Character.isDigit(pathData.charAt(i))) {
                position++;
            } else {
                return;
            }
        }
    }

    public static void skipWhitespace() {
        while (true) {
            int i = position;
            if (i < length && Character.isWhitespace(pathData.charAt(i))) {
                position++;
            } else {
                return;
            }
        }
    }

    /**
     * Maps token codes to names; 9 is NULL, and any code outside 1 to 9, including 0 and
     * negatives, maps to END_DOCUMENT.
     */
    public static String tokenName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "BOOLEAN";
        }
        if (i != 9) {
            return "END_DOCUMENT";
        }
        return "NULL";
    }

    /**
     * Always throws SerializationException, so the Void return is never produced; a null str means
     * no class discriminator was present, otherwise the message names the unknown subclass and how
     * to register it.
     */
    public static final Void throwSerializerNotFound(String str, KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "baseClass");
        String str2 = "in the polymorphic scope of '" + kClass.getSimpleName() + '\'';
        String message;
        if (str == null) {
            message = Messages.join("Class discriminator was missing and no default serializers were registered ", str2, '.');
        } else {
            StringBuilder builder = Strings.concat("Serializer for subclass '", str, "' is not found ", str2, ".\nCheck if class with serial name '");
            Messages.appendAll(builder, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '");
            message = builder.append(kClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }

    // Pads a partial block to 16 bytes with 0x80 followed by zeros.
    public static byte[] padBlock(byte[] bArr) {
        // Copies into 16 zero-filled bytes and sets the byte after the data: 3 input bytes give
        // the data, 0x80, then 12 zeros. A full 16-byte input throws.
        int length2 = bArr.length;
        if (length2 < 16) {
            byte[] copyOf = Arrays.copyOf(bArr, 16);
            copyOf[length2] = Byte.MIN_VALUE;
            return copyOf;
        }
        throw new IllegalArgumentException("x must be smaller than a block.");
    }

    // Reads the 33-bit timestamp from a packet's adaptation field, or returns the unset time.
    public static long readTimestamp(ByteStream byteStream, int i, int i2) {
        // Each failed check returns the unset time: under 5 bytes left, bit 23 of the header int
        // set, bits 8 to 20 not equal to i2, bit 5 clear, a length byte below 7, fewer than 7
        // bytes left, or bit 4 of the next byte clear.
        byteStream.seek(i);
        if (byteStream.limit - byteStream.position < 5) {
            return -9223372036854775807L;
        }
        int readInt = byteStream.readInt();
        if ((8388608 & readInt) != 0) {
            return -9223372036854775807L;
        }
        if (((readInt >> 8) & 8191) != i2) {
            return -9223372036854775807L;
        }
        if ((readInt & 32) != 0 && byteStream.readByte() >= 7 && byteStream.limit - byteStream.position >= 7 && (byteStream.readByte() & 16) == 16) {
            byte[] bArr = new byte[6];
            byteStream.readBytes(bArr, 0, 6);
            // Packs 33 bits: bytes 0 to 3 fill bits 32 down to 1, and the top bit of byte 4
            // becomes bit 0.
            return ((((((((long) bArr[0]) & 255) << 25) | ((255 & ((long) bArr[1])) << 17)) | ((255 & ((long) bArr[2])) << 9)) | ((((long) bArr[3]) & 255) << 1)) | ((((long) bArr[4]) & 255) >> 7));
        }
        return -9223372036854775807L;
    }

    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
        // BigInteger.toByteArray is two's complement, so a value with its top bit set gains a
        // leading zero byte: 255 gives 00 FF.
        if (bigInteger.signum() != -1) {
            return bigInteger.toByteArray();
        }
        throw new IllegalArgumentException("n must not be negative");
    }

    // Doubles a 16-byte block in GF(2^128).
    public static byte[] doubleBlock(byte[] bArr) {
        if (bArr.length == 16) {
            byte[] bArr2 = new byte[16];
            for (int i = 0; i < 16; i = i + 1) {
                // Each byte is shifted left by one and takes the high bit of the next byte as its
                // low bit, which shifts the whole 128-bit value left.
                bArr2[i] = (byte) ((bArr[i] + bArr[i]) & 255);
                if (i < 15) {
                    bArr2[i] = (byte) (bArr2[i] | ((bArr[i + 1] >> 7) & 1));
                }
            }
            // Shifting a signed byte right by 7 gives -1 when its top bit is set and 0 otherwise,
            // so 135 is XORed into the last byte only when the bit shifted out of byte 0 was 1.
            bArr2[15] = (byte) ((135 & (bArr[0] >> 7)) ^ bArr2[15]);
            return bArr2;
        }
        throw new IllegalArgumentException("value must be a block.");
    }

    public static BigInteger fromUnsignedBytes(byte[] bArr) {
        // Signum 1 reads the bytes as an unsigned magnitude: FF gives 255, not -1.
        return new BigInteger(1, bArr);
    }

    /**
     * Returns exactly i big-endian bytes: 255 with i=1 drops the sign byte of 00 FF to give FF, 1
     * with i=4 is left-padded to 00 00 00 01, and 256 with i=1 (01 00) throws as too large.
     */
    public static byte[] toFixedLengthBytes(BigInteger bigInteger, int i) throws GeneralSecurityException {
        if (bigInteger.signum() != -1) {
            byte[] byteArray = bigInteger.toByteArray();
            int length2 = byteArray.length;
            if (length2 == i) {
                return byteArray;
            }
            int i2 = i + 1;
            if (length2 <= i2) {
                if (length2 == i2) {
                    if (byteArray[0] == 0) {
                        return Arrays.copyOfRange(byteArray, 1, byteArray.length);
                    }
                    throw new GeneralSecurityException("integer too large");
                }
                byte[] bArr = new byte[i];
                System.arraycopy(byteArray, 0, bArr, i - length2, length2);
                return bArr;
            }
            throw new GeneralSecurityException("integer too large");
        }
        throw new IllegalArgumentException("integer must be nonnegative");
    }

    // Retries the swap while the field still holds the expected value.
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object obj2, Object obj3) {
        // Returns true once the swap succeeds; a failed attempt is retried while the field still
        // equals obj2, and false is returned as soon as it holds something else.
        while (true) {
            boolean compareAndSet = atomicReferenceFieldUpdater.compareAndSet(obj, obj2, obj3);
            if (compareAndSet) {
                return true;
            }
            if (atomicReferenceFieldUpdater.get(obj) != obj2) {
                return false;
            }
        }
    }
}
