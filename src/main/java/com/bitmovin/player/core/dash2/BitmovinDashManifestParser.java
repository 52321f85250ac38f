/*
 * Parses DASH manifests through the media3 DashManifestParser while tracking
 * availabilityTimeOffset values in a scoped stack. It also wraps the segment bases and
 * representations it builds in subclasses that carry that offset. Each element override (period,
 * adaptation set, representation and the three segment elements) pushes a scope, lets the parent
 * parse, then pops, so an offset read at one level is inherited below it and dropped on leaving.
 * The factory overrides create Cached segment bases, and representation building reads the offset
 * back through TimeOffsetProvider. ContentProtection parsing is replaced to build DRM scheme data
 * from default key IDs, pssh boxes or mspr:pro payloads.
 */
package com.bitmovin.player.core.dash2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.common.util.XmlPullParserUtil;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;
import com.bitmovin.media3.exoplayer.dash.manifest.Descriptor;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;
import com.bitmovin.media3.exoplayer.dash.manifest.UrlTemplate;
import com.bitmovin.media3.extractor.mp4.PsshAtomUtil;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.errors.SourceWarningSink;

import mo.b_2;
import mo.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BitmovinDashManifestParser extends DashManifestParser {
    /**
     * Warnings about unknown representation types are also written here.
     */
    public static b_2 logger = c_2.d(BitmovinDashManifestParser.class);

    /**
     * Hex digit counts of the five UUID groups, read by formatUuid to place hyphens; being a
     * mutable static array, a change to it affects every instance.
     */
    public static int[] uuidGroupLengths = new int[]{8, 4, 4, 4, 12};

    /**
     * Receives the warnings for unrecognised representation types and malformed pssh data.
     */
    public final SourceWarningSink warningReporter;
    /**
     * Replaced by a() at the start of each manifest parse, so scopes left from an earlier manifest
     * are not carried into the next.
     */
    public TimeOffsetStack offsetStack = new TimeOffsetStack();


    /**
     * The sink is used by c and n to emit warnings.
     */
    public BitmovinDashManifestParser(SourceWarningSink sourceWarningSink) {
        super();

        this.warningReporter = sourceWarningSink;
    }

    // C.TIME_UNSET marks an unset time offset.
    public static long parseAvailabilityTimeOffset(XmlPullParser xmlPullParser, long defaultTimeOffsetUs) {
        String valueStr = xmlPullParser.getAttributeValue(null, "availabilityTimeOffset");
        // The attribute is in seconds and is scaled to microseconds: "1.5" gives 1500000, and
        // "INF" becomes Double.POSITIVE_INFINITY, which the long cast clamps to Long.MAX_VALUE. A
        // non-numeric value makes Double.parseDouble throw NumberFormatException out of the parse.
        long offsetUs = valueStr == null ? C.TIME_UNSET : ((long) (("INF".equals(valueStr) ? Double.POSITIVE_INFINITY : Double.parseDouble(valueStr)) * 1000000));
        // A missing attribute falls back to the default; every caller here passes the current
        // scope's offset, so elements inherit the value from their parent.
        if (offsetUs == C.TIME_UNSET) {
            offsetUs = defaultTimeOffsetUs;
        }
        return offsetUs;
    }


    @Override
    public final SegmentBase.SingleSegmentBase A(XmlPullParser xmlPullParser, SegmentBase.SingleSegmentBase singleSegmentBase) throws IOException, XmlPullParserException {
        // Opens a scope for this element and seeds it with its own availabilityTimeOffset or the
        // inherited one; f reads this scope while it is open.
        this.offsetStack.push();
        this.offsetStack.setOffset(parseAvailabilityTimeOffset(xmlPullParser, this.offsetStack.resolveOffset()));
        SegmentBase.SingleSegmentBase base = super.A(xmlPullParser, singleSegmentBase);
        // The pop restores the outer value for sibling elements. If super.A throws, the pop is
        // skipped and the scope stays open until a() replaces the stack.
        this.offsetStack.pop();
        return base;
    }


    @Override
    public final SegmentBase.SegmentList B(XmlPullParser xmlPullParser, SegmentBase.SegmentList segmentList, long l, long l2, long l3, long l4, long l5) throws IOException, XmlPullParserException {
        // Same scope pattern for SegmentList: the element's offset is current while super.B runs
        // and is discarded afterwards.
        this.offsetStack.push();
        this.offsetStack.setOffset(parseAvailabilityTimeOffset(xmlPullParser, this.offsetStack.resolveOffset()));
        SegmentBase.SegmentList list = super.B(xmlPullParser, segmentList, l, l2, l3, l4, l5);
        this.offsetStack.pop();
        return list;
    }


    @Override
    public final SegmentBase.SegmentTemplate C(XmlPullParser xmlPullParser, SegmentBase.SegmentTemplate segmentTemplate, List<Descriptor> list, long l, long l2, long l3, long l4, long l5) throws IOException, XmlPullParserException {
        // Same scope pattern for SegmentTemplate around super.C.
        this.offsetStack.push();
        this.offsetStack.setOffset(parseAvailabilityTimeOffset(xmlPullParser, this.offsetStack.resolveOffset()));
        SegmentBase.SegmentTemplate template = super.C(xmlPullParser, segmentTemplate, list, l, l2, l3, l4, l5);
        this.offsetStack.pop();
        return template;
    }

    /**
     * Turns a 32-character hex string into 8-4-4-4-12 form by inserting '-' at 8, 13, 18 and 23;
     * each position grows by the next group length plus one for the hyphen just inserted. For
     * example, 0123456789abcdef0123456789abcdef becomes 01234567-89ab-cdef-0123-456789abcdef. Null
     * returns null, and a string already containing '-' is returned as is. Input shorter than 20
     * characters makes insert throw StringIndexOutOfBoundsException.
     */
    public final String formatUuid(String uuid) {
        if (uuid == null) {
            return null;
        }
        if (uuid.contains("-")) {
            return uuid;
        }

        StringBuilder finalBuilder = new StringBuilder(uuid);
        int completeLength = uuidGroupLengths[0];
        for (int i = 1; i < uuidGroupLengths.length; i++) {
            finalBuilder.insert(completeLength, '-');
            completeLength += (uuidGroupLengths[i]) + 1;
        }
        return finalBuilder.toString();
    }


    @Override
    public final Representation c(DashManifestParser.RepresentationInfo representationInfo, String str, String str2, ArrayList<DrmInitData.SchemeData> arrayList, ArrayList<Descriptor> arrayList2) {
        // Lets the parent build the representation, then rebuilds single- and multi-segment ones
        // as Cached subclasses that keep representationInfo.c as their segment base.
        Representation representation = super.c(representationInfo, str, str2, arrayList, arrayList2);
        long timeOffset = C.TIME_UNSET;

        // The Cached segment bases implement TimeOffsetProvider; any other base leaves timeOffset
        // at C.TIME_UNSET.
        if (representationInfo.c instanceof TimeOffsetProvider) {
            timeOffset = ((TimeOffsetProvider) representationInfo.c).offsetUs();
        }

        if (timeOffset == C.TIME_UNSET) {
            // The resolved offset is not applied to the representation.
            this.offsetStack.resolveOffset();
        }
        // Reuses the parent result's fields, cache key and content length x0, and passes
        // representationInfo.c as the segment base. That base must be a SingleSegmentBase here, or
        // the cast throws ClassCastException.
        if (representation instanceof Representation.SingleSegmentRepresentation) {
            representation = new CachedSingleSegmentRepresentation(
                    representation.f,
                    representation.s,
                    representation.A,
                    (SegmentBase.SingleSegmentBase) representationInfo.c,
                    representation.t0,
                    representation.u0,
                    representation.v0,
                    representation.a(),
                    ((Representation.SingleSegmentRepresentation) representation).x0);
        } else if (representation instanceof Representation.MultiSegmentRepresentation) {
            // Same rebuild for multi-segment representations; representationInfo.c must be a
            // MultiSegmentBase.
            representation = new CachedMultiSegmentRepresentation(
                    representation.f,
                    representation.s,
                    representation.A,
                    (SegmentBase.MultiSegmentBase) representationInfo.c,
                    representation.t0,
                    representation.u0,
                    representation.v0);
        } else {
            // Any other subclass is returned unchanged, and a General warning goes to both the
            // sink and the log.
            String warning = "Unknown Representation type. Some features may not work properly.";
            this.warningReporter.emitWarning(SourceWarningCode.General, warning);
            logger.warn(warning);
        }
        return representation;
    }

    @Override
    public final SegmentBase.SegmentList d(RangedUri rangedUri, long l, long l2, long l3, long l4, List<SegmentBase.SegmentTimelineElement> list, long l5, @Nullable List<RangedUri> list2, long l6, long l7) {
        // Builds a CachedSegmentList so that the offset passed as l5 can be read back through
        // TimeOffsetProvider; l6 and l7 go through Util.Z before becoming the period start and
        // duration.
        return new CachedSegmentList(rangedUri, l, l2, l3, l4, list, l5, list2, Util.Z(l6), Util.Z(l7));
    }

    @Override
    public final SegmentBase.SegmentTemplate e(RangedUri rangedUri, long l, long l2, long l3, long l4, long l5, List<SegmentBase.SegmentTimelineElement> list, long l6, @Nullable UrlTemplate urlTemplate, @Nullable UrlTemplate urlTemplate2, long l7, long l8) {
        // Same as d for templates, with the offset passed as l6 and l7 and l8 going through
        // Util.Z.
        return new CachedSegmentTemplate(rangedUri, l, l2, l3, l4, l5, list, l6, urlTemplate, urlTemplate2, Util.Z(l7), Util.Z(l8));
    }

    @Override
    public final SegmentBase.SingleSegmentBase f(RangedUri rangedUri, long l, long l2, long l3, long l4) {
        // This factory receives no offset parameter, so the base takes the innermost stack scope
        // as it stands at call time.
        return new CachedSingleSegmentBase(rangedUri, l, l2, l3, l4, this.offsetStack.resolveOffset());
    }

    /**
     * Rebuilds a RepresentationInfo from the fields of another one, so x hands back a new object
     * of this type.
     */
    public static final class CopiedRepresentationInfo extends DashManifestParser.RepresentationInfo {
        public CopiedRepresentationInfo(DashManifestParser.RepresentationInfo ri) {
            super(ri.a, ri.b, ri.c, ri.d, ri.e, ri.f, ri.h, ri.i, ri.g);
        }
    }

    /**
     * One scope's offset in microseconds, C.TIME_UNSET until set.
     */
    public abstract static class OffsetBase {
        public long offsetUs = C.TIME_UNSET;
    }

    // Nested scopes of availability time offsets; the innermost scope holds the current value.
    public static final class TimeOffsetStack extends OffsetBase {
        /**
         * Next inner scope. The node at the end of the parent chain is the innermost, and the
         * object held in offsetStack is the outermost.
         */
        public TimeOffsetStack parent = null;

        /**
         * Follows parent links to the end of the chain and returns that node's offset, so callers
         * see the innermost value.
         */
        public final long resolveOffset() {
            return this.parent != null ? this.parent.resolveOffset() : this.offsetUs;
        }

        /**
         * Writes only the innermost node; outer scopes keep their values.
         */
        public final void setOffset(long offsetUs) {
            if (this.parent != null) {
                this.parent.setOffset(offsetUs);
            } else {
                this.offsetUs = offsetUs;
            }
        }

        /**
         * Appends a node at the end of the chain that copies the current innermost offset, so a
         * new scope starts with the inherited value. Example: with the root at 2000000, push,
         * setOffset(500000), then pop makes resolveOffset return 2000000 again.
         */
        public final void push() {
            if (this.parent != null) {
                this.parent.push();
            } else {
                this.parent = new TimeOffsetStack();
                this.parent.offsetUs = this.offsetUs;
            }
        }

        /**
         * Returns false only from the innermost node; the node before it clears its link, which
         * drops that scope. On a stack with no pushed scopes it changes nothing and returns false.
         */
        public final boolean pop() {
            if (this.parent == null) {
                return false;
            }
            if (!this.parent.pop()) {
                this.parent = null;
            }
            return true;
        }
    }

    @Override
    public final DashManifest a(Uri uri, InputStream inputStream) {
        // A fresh stack per manifest with its root at C.TIME_UNSET, so an element with no
        // availabilityTimeOffset of its own or from an ancestor resolves to unset.
        this.offsetStack = new TimeOffsetStack();
        this.offsetStack.setOffset(C.TIME_UNSET);
        return super.a(uri, inputStream);
    }

    @Override
    public final AdaptationSet j(XmlPullParser xmlPullParser, List<BaseUrl> list, SegmentBase segmentBase, long j, long j2, long j3, long j4, long j5, boolean z) throws IOException, XmlPullParserException {
        // Opens a scope for the adaptation set without reading an offset itself; offsets written
        // by m while it is open are dropped by the pop.
        this.offsetStack.push();
        AdaptationSet set = super.j(xmlPullParser, list, segmentBase, j, j2, j3, j4, j5, z);
        this.offsetStack.pop();
        return set;
    }

    @Override
    public final List<BaseUrl> m(XmlPullParser xmlPullParser, List<BaseUrl> list, boolean z) throws IOException, XmlPullParserException {
        // Does not push: the BaseURL's availabilityTimeOffset, or the inherited one, is written
        // into the enclosing scope and applies to everything parsed later in that scope.
        long baseOffset = parseAvailabilityTimeOffset(xmlPullParser, this.offsetStack.resolveOffset());
        this.offsetStack.setOffset(baseOffset);
        return super.m(xmlPullParser, list, z);
    }

    @Override
    public final Pair<String, DrmInitData.SchemeData> n(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Collects scheme type, system UUID, init data and license URL from one ContentProtection
        // element. The parser must sit on its start tag, and the loop below consumes input through
        // its end.
        String schemeType = null;
        UUID uuid = null;
        byte[] data = null;
        String licenseServerUrl = null;
        String schemeId = xmlPullParser.getAttributeValue(null, "schemeIdUri");
        if (schemeId != null) {
            // Scheme URIs are matched lowercased. Unlisted schemes leave uuid and data null.
            switch (schemeId.toLowerCase(Locale.US)) {
                case "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed":
                    uuid = C.d;
                    break;
                case "urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95":
                    uuid = C.e;
                    break;
                case "urn:mpeg:dash:mp4protection:2011":
                    // The value attribute becomes the scheme type returned in the pair, even when
                    // no scheme data is built.
                    schemeType = xmlPullParser.getAttributeValue(null, "value");
                    // The default KID text may hold several whitespace-separated IDs.
                    String defaultKid = XmlPullParserUtil.b(xmlPullParser);
                    if (!TextUtils.isEmpty(defaultKid)) {
                        String[] defaultKidSplit = defaultKid.split("\\s+");
                        // Only a single KID is hyphenated before the check below; with several,
                        // each is hyphenated in the loop.
                        if (defaultKidSplit.length == 1) {
                            defaultKid = formatUuid(defaultKid);
                        }
                        if (defaultKid != null && !"00000000-0000-0000-0000-000000000000".equals(defaultKid)) {
                            UUID defaultKidUuid[] = new UUID[defaultKidSplit.length];
                            for (int iKid = 0; iKid < defaultKidSplit.length; iKid++) {
                                // UUID.fromString throws IllegalArgumentException for an entry
                                // that is not a valid UUID after formatting, ending the parse.
                                defaultKidUuid[iKid] = UUID.fromString(formatUuid(defaultKidSplit[iKid]));
                            }
                            // The key IDs are packed into a pssh box for C.b with no payload.
                            // Because data is now set, the loop below ignores later pssh or
                            // mspr:pro children.
                            uuid = C.b;
                            data = PsshAtomUtil.a(uuid, defaultKidUuid, (byte[]) null);
                        }
                    }
                    break;
            }
        }

        // Walks the children until the ContentProtection end is reached; each branch either reads
        // a value or passes the node to DashManifestParser.h.
        do {
            xmlPullParser.next();
            if (XmlPullParserUtil.e(xmlPullParser, "ms:laurl")) {
                licenseServerUrl = xmlPullParser.getAttributeValue(null, "licenseUrl");
            } else if (data == null && XmlPullParserUtil.f(xmlPullParser) && xmlPullParser.next() == XmlPullParser.TEXT) {
                data = Base64.decode(xmlPullParser.getText(), Base64.DEFAULT);
                uuid = PsshAtomUtil.d(data);
                // A malformed box also clears data and leaves uuid null unless a later pssh child
                // parses, so no scheme data is returned for it.
                if (uuid == null) {
                    this.warningReporter.emitWarning(SourceWarningCode.General, "");
                    Log.h("BitmovinDashManifestParser", "Skipping malformed cenc:pssh data");
                    data = null;
                }
            } else if (data == null && C.e.equals(uuid) && XmlPullParserUtil.e(xmlPullParser, "mspr:pro") && xmlPullParser.next() == XmlPullParser.TEXT) {
                data = PsshAtomUtil.a(C.e, (UUID[]) null, Base64.decode(xmlPullParser.getText(), Base64.DEFAULT));
            } else {
                DashManifestParser.h(xmlPullParser);
            }
        } while (!XmlPullParserUtil.c(xmlPullParser, "ContentProtection"));

        DrmInitData.SchemeData schemeData = null;

        // Without a UUID, the pair carries only the scheme type and a null SchemeData.
        if (uuid != null) {
            schemeData = new DrmInitData.SchemeData(uuid, licenseServerUrl, "video/mp4", data);
        }

        return Pair.create(schemeType, schemeData);

    }

    @Override
    public final Pair<Period, Long> v(XmlPullParser xmlPullParser, List<BaseUrl> list, long j, long j2, long j3, long j4, boolean z) throws IOException, XmlPullParserException {
        // Gives the period its own scope, so offsets written by m inside it are dropped when it
        // ends and the next period starts from the outer value.
        this.offsetStack.push();
        Pair<Period, Long> periodLongPair = super.v(xmlPullParser, list, j, j2, j3, j4, z);
        this.offsetStack.pop();
        return periodLongPair;
    }

    @Override
    public final DashManifestParser.RepresentationInfo x(
            XmlPullParser xmlPullParser,
            List<BaseUrl> list,
            @Nullable String str,
            @Nullable String str2,
            int i,
            int i2,
            float f,
            int i3,
            int i4,
            @Nullable String str3,
            List<Descriptor> list2,
            List<Descriptor> list3,
            List<Descriptor> list4,
            List<Descriptor> list5,
            @Nullable SegmentBase segmentBase,
            long j,
            long j2,
            long j3,
            long j4,
            long j5,
            boolean z
    ) throws IOException, XmlPullParserException {
        // Opens a scope for the representation, so an offset written by m inside it does not reach
        // sibling representations.
        this.offsetStack.push();
        DashManifestParser.RepresentationInfo ri = super.x(
                xmlPullParser,
                list,
                str,
                str2,
                i,
                i2,
                f,
                i3,
                i4,
                str3,
                list2,
                list3,
                list4,
                list5,
                segmentBase,
                j,
                j2,
                j3,
                j4,
                j5,
                z
        );
        this.offsetStack.resolveOffset();
        // The segment base in field c is passed along unchanged, and c() later reads it.
        DashManifestParser.RepresentationInfo representationInfo = new CopiedRepresentationInfo(ri);
        this.offsetStack.pop();
        return representationInfo;
    }

    // Maps the forced subtitle role values to their role flag.
    @Override
    public final int y(@Nullable String roleValue) {
        if (roleValue == null) {
            return super.y(roleValue);
        }
        switch (roleValue) {
            case "forced_subtitle":
            case "forced-subtitle":
                // Both spellings map to the single bit 1 << 20; null and every other value use the
                // parent's mapping.
                return 1048576;
            default:
                return super.y(roleValue);
        }
    }
}
