// Stand-in for the media engine's DashManifestParser: reads an MPD with an XmlPullParser into the timing, periods, adaptation sets, representations, segment layouts, base URLs, content protection, event streams and UTC timing that the player and the timeline read, calling its hooks for each element.
package com.bitmovin.media3.exoplayer.dash.manifest;

import android.net.Uri;
import android.util.Base64;
import android.util.Pair;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.common.ParserException;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.common.util.XmlPullParserUtil;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.media3.extractor.metadata.emsg.EventMessage;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashManifestParser implements ParsingLoadable.Parser<DashManifest> {
    private static final long UNSET = C.TIME_UNSET;
    private static final Pattern XS_DURATION = Pattern.compile(
            "^(-)?P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d*)?)S)?)?$");

    public DashManifestParser() {
    }

    @Override
    public DashManifest a(Uri uri, InputStream inputStream) {
        try {
            XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
            xpp.setInput(inputStream, null);
            while (xpp.next() != XmlPullParser.START_TAG) {
                if (xpp.getEventType() == XmlPullParser.END_DOCUMENT) {
                    throw new ParserException("The document holds no element", null);
                }
            }
            if (!"MPD".equals(xpp.getName())) {
                throw new ParserException("The document is no media presentation description: " + xpp.getName(), null);
            }
            return parseMpd(xpp, uri);
        } catch (XmlPullParserException | RuntimeException e) {
            // Any runtime failure, such as a bad number in an attribute, becomes a ParserException
            // in this stub; the library wraps only XmlPullParserException, so a
            // NumberFormatException escapes it unwrapped.
            throw Util.sneakyThrow(new ParserException("Malformed DASH manifest: " + e.getMessage(), e));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    private DashManifest parseMpd(XmlPullParser xpp, Uri uri) throws IOException, XmlPullParserException {
        String profiles = xpp.getAttributeValue(null, "profiles");
        // Only a profiles value containing this one URN turns on DVB priority and weight in this
        // stub; the library also accepts the isoff-ext-live and isoff-ext-on-demand DVB 2014
        // profiles.
        boolean dvbProfileDeclared = profiles != null && profiles.contains("urn:dvb:dash:profile:dvb-dash:2014");
        boolean dynamic = "dynamic".equals(xpp.getAttributeValue(null, "type"));
        long availabilityStartTimeMs = parseDateTime(xpp, "availabilityStartTime");
        long durationMs = parseDuration(xpp, "mediaPresentationDuration", UNSET);
        long minBufferTimeMs = parseDuration(xpp, "minBufferTime", UNSET);
        long minUpdatePeriodMs = dynamic ? parseDuration(xpp, "minimumUpdatePeriod", UNSET) : UNSET;
        long timeShiftBufferDepthMs = dynamic ? parseDuration(xpp, "timeShiftBufferDepth", UNSET) : UNSET;
        long suggestedPresentationDelayMs = dynamic ? parseDuration(xpp, "suggestedPresentationDelay", UNSET) : UNSET;
        long publishTimeMs = parseDateTime(xpp, "publishTime");
        long baseUrlAvailabilityTimeOffsetUs = dynamic ? 0 : UNSET;
        List<BaseUrl> documentBaseUrls = Collections.singletonList(new BaseUrl(uri.toString(), uri.toString(), 1, 1));
        List<BaseUrl> baseUrls = new ArrayList<>();
        List<Period> periods = new ArrayList<>();
        UtcTimingElement utcTiming = null;
        Uri location = null;
        long nextPeriodStartMs = dynamic ? UNSET : 0;
        boolean earlyAccessPeriod = false;
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "BaseURL")) {
                baseUrlAvailabilityTimeOffsetUs = availabilityTimeOffsetUs(xpp, baseUrlAvailabilityTimeOffsetUs);
                baseUrls.addAll(m(xpp, documentBaseUrls, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "UTCTiming")) {
                utcTiming = new UtcTimingElement(xpp.getAttributeValue(null, "schemeIdUri"),
                        xpp.getAttributeValue(null, "value"));
                h(xpp);
            } else if (XmlPullParserUtil.e(xpp, "Location")) {
                location = Uri.parse(xpp.nextText().trim());
            } else if (XmlPullParserUtil.e(xpp, "Period") && !earlyAccessPeriod) {
                Pair<Period, Long> result = v(xpp, baseUrls.isEmpty() ? documentBaseUrls : baseUrls,
                        nextPeriodStartMs, baseUrlAvailabilityTimeOffsetUs, availabilityStartTimeMs,
                        timeShiftBufferDepthMs, dvbProfileDeclared);
                Period period = result.first;
                if (period.startMs == UNSET) {
                    if (!dynamic) {
                        throw new ParserException("No start time for period " + periods.size(), null);
                    }
                    earlyAccessPeriod = true;
                } else {
                    nextPeriodStartMs = result.second == UNSET ? UNSET : period.startMs + result.second;
                    periods.add(period);
                }
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "MPD"));
        if (durationMs == UNSET) {
            if (nextPeriodStartMs != UNSET) {
                durationMs = nextPeriodStartMs;
            } else if (!dynamic) {
                throw new ParserException("No duration for the static manifest", null);
            }
        }
        if (periods.isEmpty()) {
            throw new ParserException("The manifest has no period", null);
        }
        // ProgramInformation and ServiceDescription are skipped by the fallback branch and passed
        // here as null, unlike the library, which parses both into the manifest.
        return new DashManifest(availabilityStartTimeMs, durationMs, minBufferTimeMs, dynamic, minUpdatePeriodMs,
                timeShiftBufferDepthMs, suggestedPresentationDelayMs, publishTimeMs, null, utcTiming, null, location,
                periods);
    }

    public static void h(XmlPullParser xpp) throws IOException, XmlPullParserException {
        if (xpp.getEventType() != XmlPullParser.START_TAG) {
            return;
        }
        int depth = 1;
        while (depth != 0) {
            int event = xpp.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }

    public SegmentBase.SingleSegmentBase A(XmlPullParser xpp, SegmentBase.SingleSegmentBase parent)
            throws IOException, XmlPullParserException {
        long timescale = parseLong(xpp, "timescale", parent != null ? parent.timescale : 1);
        long presentationTimeOffset = parseLong(xpp, "presentationTimeOffset",
                parent != null ? parent.presentationTimeOffset : 0);
        long indexStart = parent != null ? parent.indexStart : 0;
        long indexLength = parent != null ? parent.indexLength : 0;
        String indexRange = xpp.getAttributeValue(null, "indexRange");
        if (indexRange != null) {
            String[] range = indexRange.split("-");
            indexStart = Long.parseLong(range[0]);
            indexLength = Long.parseLong(range[1]) - indexStart + 1;
        }
        RangedUri initialization = parent != null ? parent.initialization : null;
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "Initialization")) {
                initialization = parseRangedUrl(xpp, "sourceURL", "range");
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "SegmentBase"));
        return f(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
    }

    public SegmentBase.SegmentList B(XmlPullParser xpp, SegmentBase.SegmentList parent, long periodStartUnixTimeMs,
            long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long timeShiftBufferDepthMs) throws IOException, XmlPullParserException {
        long timescale = parseLong(xpp, "timescale", parent != null ? parent.timescale : 1);
        long presentationTimeOffset = parseLong(xpp, "presentationTimeOffset",
                parent != null ? parent.presentationTimeOffset : 0);
        long duration = parseLong(xpp, "duration", parent != null ? parent.duration : UNSET);
        long startNumber = parseLong(xpp, "startNumber", parent != null ? parent.startNumber : 1);
        long availabilityTimeOffsetUs = sumOffsets(baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs);
        RangedUri initialization = null;
        List<SegmentBase.SegmentTimelineElement> timeline = null;
        List<RangedUri> segments = null;
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "Initialization")) {
                initialization = parseRangedUrl(xpp, "sourceURL", "range");
            } else if (XmlPullParserUtil.e(xpp, "SegmentTimeline")) {
                timeline = parseSegmentTimeline(xpp, timescale, periodDurationMs);
            } else if (XmlPullParserUtil.e(xpp, "SegmentURL")) {
                if (segments == null) {
                    segments = new ArrayList<>();
                }
                segments.add(parseRangedUrl(xpp, "media", "mediaRange"));
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "SegmentList"));
        if (parent != null) {
            initialization = initialization != null ? initialization : parent.initialization;
            timeline = timeline != null ? timeline : parent.segmentTimeline;
            segments = segments != null ? segments : parent.mediaSegments;
        }
        return d(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline,
                availabilityTimeOffsetUs, segments, periodStartUnixTimeMs, periodDurationMs);
    }

    public SegmentBase.SegmentTemplate C(XmlPullParser xpp, SegmentBase.SegmentTemplate parent,
            List<Descriptor> adaptationSetSupplementalProperties, long periodStartUnixTimeMs, long periodDurationMs,
            long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long timeShiftBufferDepthMs) throws IOException, XmlPullParserException {
        long timescale = parseLong(xpp, "timescale", parent != null ? parent.timescale : 1);
        long presentationTimeOffset = parseLong(xpp, "presentationTimeOffset",
                parent != null ? parent.presentationTimeOffset : 0);
        long duration = parseLong(xpp, "duration", parent != null ? parent.duration : UNSET);
        long startNumber = parseLong(xpp, "startNumber", parent != null ? parent.startNumber : 1);
        long endNumber = parent != null ? parent.endNumber : -1;
        for (Descriptor property : adaptationSetSupplementalProperties) {
            if ("http://dashif.org/guidelines/last-segment-number".equalsIgnoreCase(property.schemeIdUri)) {
                endNumber = Long.parseLong(property.value);
            }
        }
        long availabilityTimeOffsetUs = sumOffsets(baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs);
        UrlTemplate mediaTemplate = urlTemplate(xpp, "media", parent != null ? parent.mediaTemplate : null);
        UrlTemplate initializationTemplate = urlTemplate(xpp, "initialization",
                parent != null ? parent.initializationTemplate : null);
        RangedUri initialization = null;
        List<SegmentBase.SegmentTimelineElement> timeline = null;
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "Initialization")) {
                initialization = parseRangedUrl(xpp, "sourceURL", "range");
            } else if (XmlPullParserUtil.e(xpp, "SegmentTimeline")) {
                timeline = parseSegmentTimeline(xpp, timescale, periodDurationMs);
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "SegmentTemplate"));
        if (parent != null) {
            initialization = initialization != null ? initialization : parent.initialization;
            timeline = timeline != null ? timeline : parent.segmentTimeline;
        }
        return e(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration, timeline,
                availabilityTimeOffsetUs, initializationTemplate, mediaTemplate, periodStartUnixTimeMs,
                periodDurationMs);
    }

    public AdaptationSet j(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, SegmentBase segmentBase,
            long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long periodStartUnixTimeMs, long timeShiftBufferDepthMs, boolean dvbProfileDeclared)
            throws IOException, XmlPullParserException {
        long id = parseLong(xpp, "id", -1);
        int contentType = MimeTypes.i(xpp.getAttributeValue(null, "contentType"));
        String mimeType = xpp.getAttributeValue(null, "mimeType");
        String codecs = xpp.getAttributeValue(null, "codecs");
        int width = parseInt(xpp, "width", -1);
        int height = parseInt(xpp, "height", -1);
        float frameRate = parseFrameRate(xpp, -1f);
        int audioChannels = -1;
        int audioSamplingRate = parseInt(xpp, "audioSamplingRate", -1);
        String language = xpp.getAttributeValue(null, "lang");
        String label = xpp.getAttributeValue(null, "label");
        String drmSchemeType = null;
        ArrayList<DrmInitData.SchemeData> drmSchemeDatas = new ArrayList<>();
        ArrayList<Descriptor> inbandEventStreams = new ArrayList<>();
        List<Descriptor> roles = new ArrayList<>();
        List<Descriptor> accessibilities = new ArrayList<>();
        List<Descriptor> essentialProperties = new ArrayList<>();
        List<Descriptor> supplementalProperties = new ArrayList<>();
        List<RepresentationInfo> representationInfos = new ArrayList<>();
        List<BaseUrl> baseUrls = new ArrayList<>();
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "BaseURL")) {
                baseUrlAvailabilityTimeOffsetUs = availabilityTimeOffsetUs(xpp, baseUrlAvailabilityTimeOffsetUs);
                baseUrls.addAll(m(xpp, parentBaseUrls, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "ContentProtection")) {
                drmSchemeType = parseContentProtection(xpp, drmSchemeType, drmSchemeDatas);
            } else if (XmlPullParserUtil.e(xpp, "ContentComponent")) {
                language = language != null ? language : xpp.getAttributeValue(null, "lang");
                contentType = contentType != -1 ? contentType
                        : MimeTypes.i(xpp.getAttributeValue(null, "contentType"));
                h(xpp);
            } else if (XmlPullParserUtil.e(xpp, "Role")) {
                roles.add(parseDescriptor(xpp));
            } else if (XmlPullParserUtil.e(xpp, "AudioChannelConfiguration")) {
                audioChannels = parseAudioChannels(xpp);
            } else if (XmlPullParserUtil.e(xpp, "Accessibility")) {
                accessibilities.add(parseDescriptor(xpp));
            } else if (XmlPullParserUtil.e(xpp, "EssentialProperty")) {
                essentialProperties.add(parseDescriptor(xpp));
            } else if (XmlPullParserUtil.e(xpp, "SupplementalProperty")) {
                supplementalProperties.add(parseDescriptor(xpp));
            } else if (XmlPullParserUtil.e(xpp, "InbandEventStream")) {
                inbandEventStreams.add(parseDescriptor(xpp));
            } else if (XmlPullParserUtil.e(xpp, "Label")) {
                label = xpp.nextText().trim();
            } else if (XmlPullParserUtil.e(xpp, "Representation")) {
                representationInfos.add(x(xpp, baseUrls.isEmpty() ? parentBaseUrls : baseUrls, mimeType, codecs, width,
                        height, frameRate, audioChannels, audioSamplingRate, language, roles, accessibilities,
                        essentialProperties, supplementalProperties, segmentBase, periodStartUnixTimeMs,
                        periodDurationMs, baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs,
                        timeShiftBufferDepthMs, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "SegmentBase")) {
                segmentBase = A(xpp, segmentBase instanceof SegmentBase.SingleSegmentBase
                        ? (SegmentBase.SingleSegmentBase) segmentBase : null);
            } else if (XmlPullParserUtil.e(xpp, "SegmentList") || XmlPullParserUtil.e(xpp, "SegmentTemplate")) {
                segmentBaseAvailabilityTimeOffsetUs = availabilityTimeOffsetUs(xpp, segmentBaseAvailabilityTimeOffsetUs);
                segmentBase = parseMultiSegmentBase(xpp, segmentBase, supplementalProperties, periodStartUnixTimeMs,
                        periodDurationMs, baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs,
                        timeShiftBufferDepthMs);
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "AdaptationSet"));
        List<Representation> representations = new ArrayList<>();
        for (RepresentationInfo representationInfo : representationInfos) {
            representations.add(c(representationInfo, label, drmSchemeType, drmSchemeDatas, inbandEventStreams));
        }
        // Only an unknown content type is filled, from the first representation that has one; the
        // library checks every representation's type against the set's and fails on a mismatch.
        if (contentType == -1) {
            for (Representation representation : representations) {
                contentType = trackTypeOf(representation.format);
                if (contentType != -1) {
                    break;
                }
            }
        }
        return new AdaptationSet(id, contentType, representations, accessibilities, essentialProperties,
                supplementalProperties);
    }

    public List<BaseUrl> m(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, boolean dvbProfileDeclared)
            throws IOException, XmlPullParserException {
        String serviceLocation = xpp.getAttributeValue(null, "serviceLocation");
        int priority = dvbProfileDeclared ? parseInt(xpp, "dvb:priority", 1) : 1;
        int weight = dvbProfileDeclared ? parseInt(xpp, "dvb:weight", 1) : 1;
        String url = xpp.nextText().trim();
        List<BaseUrl> baseUrls = new ArrayList<>();
        if (Uri.parse(url).isAbsolute()) {
            baseUrls.add(new BaseUrl(url, serviceLocation != null ? serviceLocation : url, priority, weight));
            return baseUrls;
        }
        for (BaseUrl parent : parentBaseUrls) {
            String resolved = new RangedUri(url, 0, -1).resolveUriString(parent.a);
            baseUrls.add(new BaseUrl(resolved, serviceLocation != null ? serviceLocation : parent.b, parent.c,
                    parent.d));
        }
        return baseUrls;
    }

    public Pair<String, DrmInitData.SchemeData> n(XmlPullParser xpp) throws IOException, XmlPullParserException {
        String schemeIdUri = xpp.getAttributeValue(null, "schemeIdUri");
        String schemeType = null;
        UUID uuid = null;
        if ("urn:mpeg:dash:mp4protection:2011".equalsIgnoreCase(schemeIdUri)) {
            schemeType = xpp.getAttributeValue(null, "value");
        } else if (schemeIdUri != null && schemeIdUri.toLowerCase().startsWith("urn:uuid:")) {
            uuid = UUID.fromString(schemeIdUri.substring(9));
        }
        byte[] data = null;
        do {
            advance(xpp);
            if (XmlPullParserUtil.f(xpp) && xpp.next() == XmlPullParser.TEXT) {
                data = Base64.decode(xpp.getText(), Base64.DEFAULT);
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "ContentProtection"));
        return Pair.create(schemeType, uuid == null ? null : new DrmInitData.SchemeData(uuid, null, "video/mp4", data));
    }

    public Pair<Period, Long> v(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, long defaultStartMs,
            long baseUrlAvailabilityTimeOffsetUs, long availabilityStartTimeMs, long timeShiftBufferDepthMs,
            boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        String id = xpp.getAttributeValue(null, "id");
        long startMs = parseDuration(xpp, "start", defaultStartMs);
        long periodStartUnixTimeMs = availabilityStartTimeMs != UNSET && startMs != UNSET
                ? availabilityStartTimeMs + startMs : UNSET;
        long durationMs = parseDuration(xpp, "duration", UNSET);
        long segmentBaseAvailabilityTimeOffsetUs = UNSET;
        SegmentBase segmentBase = null;
        List<BaseUrl> baseUrls = new ArrayList<>();
        List<AdaptationSet> adaptationSets = new ArrayList<>();
        List<EventStream> eventStreams = new ArrayList<>();
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "BaseURL")) {
                baseUrlAvailabilityTimeOffsetUs = availabilityTimeOffsetUs(xpp, baseUrlAvailabilityTimeOffsetUs);
                baseUrls.addAll(m(xpp, parentBaseUrls, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "AdaptationSet")) {
                adaptationSets.add(j(xpp, baseUrls.isEmpty() ? parentBaseUrls : baseUrls, segmentBase, durationMs,
                        baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs, periodStartUnixTimeMs,
                        timeShiftBufferDepthMs, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "EventStream")) {
                eventStreams.add(parseEventStream(xpp));
            } else if (XmlPullParserUtil.e(xpp, "SegmentBase")) {
                segmentBase = A(xpp, null);
            } else if (XmlPullParserUtil.e(xpp, "SegmentList") || XmlPullParserUtil.e(xpp, "SegmentTemplate")) {
                segmentBaseAvailabilityTimeOffsetUs = availabilityTimeOffsetUs(xpp, UNSET);
                segmentBase = parseMultiSegmentBase(xpp, null, Collections.emptyList(), periodStartUnixTimeMs,
                        durationMs, baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs,
                        timeShiftBufferDepthMs);
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "Period"));
        return Pair.create(new Period(id, startMs, adaptationSets, eventStreams), durationMs);
    }

    public RepresentationInfo x(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, String adaptationSetMimeType,
            String adaptationSetCodecs, int adaptationSetWidth, int adaptationSetHeight, float adaptationSetFrameRate,
            int adaptationSetAudioChannels, int adaptationSetAudioSamplingRate, String adaptationSetLanguage,
            List<Descriptor> adaptationSetRoleDescriptors, List<Descriptor> adaptationSetAccessibilityDescriptors,
            List<Descriptor> adaptationSetEssentialProperties, List<Descriptor> adaptationSetSupplementalProperties,
            SegmentBase segmentBase, long periodStartUnixTimeMs, long periodDurationMs,
            long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long timeShiftBufferDepthMs, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        String id = xpp.getAttributeValue(null, "id");
        int bandwidth = parseInt(xpp, "bandwidth", -1);
        String mimeType = attribute(xpp, "mimeType", adaptationSetMimeType);
        String codecs = attribute(xpp, "codecs", adaptationSetCodecs);
        int width = parseInt(xpp, "width", adaptationSetWidth);
        int height = parseInt(xpp, "height", adaptationSetHeight);
        float frameRate = parseFrameRate(xpp, adaptationSetFrameRate);
        int audioChannels = adaptationSetAudioChannels;
        int audioSamplingRate = parseInt(xpp, "audioSamplingRate", adaptationSetAudioSamplingRate);
        String drmSchemeType = null;
        ArrayList<DrmInitData.SchemeData> drmSchemeDatas = new ArrayList<>();
        ArrayList<Descriptor> inbandEventStreams = new ArrayList<>();
        List<Descriptor> essentialProperties = new ArrayList<>(adaptationSetEssentialProperties);
        List<Descriptor> supplementalProperties = new ArrayList<>(adaptationSetSupplementalProperties);
        List<BaseUrl> baseUrls = new ArrayList<>();
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "BaseURL")) {
                baseUrlAvailabilityTimeOffsetUs = availabilityTimeOffsetUs(xpp, baseUrlAvailabilityTimeOffsetUs);
                baseUrls.addAll(m(xpp, parentBaseUrls, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "AudioChannelConfiguration")) {
                audioChannels = parseAudioChannels(xpp);
            } else if (XmlPullParserUtil.e(xpp, "SegmentBase")) {
                segmentBase = A(xpp, segmentBase instanceof SegmentBase.SingleSegmentBase
                        ? (SegmentBase.SingleSegmentBase) segmentBase : null);
            } else if (XmlPullParserUtil.e(xpp, "SegmentList") || XmlPullParserUtil.e(xpp, "SegmentTemplate")) {
                segmentBaseAvailabilityTimeOffsetUs = availabilityTimeOffsetUs(xpp, segmentBaseAvailabilityTimeOffsetUs);
                segmentBase = parseMultiSegmentBase(xpp, segmentBase, adaptationSetSupplementalProperties,
                        periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs,
                        segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else if (XmlPullParserUtil.e(xpp, "ContentProtection")) {
                drmSchemeType = parseContentProtection(xpp, drmSchemeType, drmSchemeDatas);
            } else if (XmlPullParserUtil.e(xpp, "InbandEventStream")) {
                inbandEventStreams.add(parseDescriptor(xpp));
            } else if (XmlPullParserUtil.e(xpp, "EssentialProperty")) {
                essentialProperties.add(parseDescriptor(xpp));
            } else if (XmlPullParserUtil.e(xpp, "SupplementalProperty")) {
                supplementalProperties.add(parseDescriptor(xpp));
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "Representation"));
        Format.Builder builder = new Format.Builder();
        builder.a = id;
        builder.c = adaptationSetLanguage;
        builder.j = mimeType;
        builder.k = sampleMimeType(mimeType, codecs);
        builder.h = codecs;
        builder.f = bandwidth;
        builder.g = bandwidth;
        // Role flags come only from Role descriptors in this stub; the library also derives them
        // from the Accessibility descriptors, which are passed in here but never read.
        for (Descriptor role : adaptationSetRoleDescriptors) {
            if ("urn:mpeg:dash:role:2011".equalsIgnoreCase(role.schemeIdUri)) {
                builder.e |= y(role.value);
                builder.d |= "main".equals(role.value) ? 1 : 0;
            }
        }
        int trackType = MimeTypes.i(builder.k != null ? builder.k : mimeType);
        if (trackType == 2 || trackType == 4) {
            builder.p = width;
            builder.q = height;
            builder.r = frameRate;
        } else if (trackType == 1) {
            builder.x = audioChannels;
            builder.y = audioSamplingRate;
        }
        if (segmentBase == null) {
            segmentBase = f(null, 1, 0, 0, 0);
        }
        return new RepresentationInfo(new Format(builder), baseUrls.isEmpty() ? parentBaseUrls : baseUrls,
                segmentBase, drmSchemeType, drmSchemeDatas, inbandEventStreams, essentialProperties,
                supplementalProperties, -1);
    }

    public int y(String value) {
        if (value == null) {
            return 0;
        }
        switch (value) {
            case "main":
                return 1;
            case "alternate":
                return 2;
            case "supplementary":
                return 4;
            case "commentary":
                return 8;
            case "dub":
                return 16;
            case "emergency":
                return 32;
            case "caption":
                return 64;
            case "subtitle":
                return 128;
            case "sign":
                return 256;
            case "description":
                return 512;
            default:
                return 0;
        }
    }

    public Representation c(RepresentationInfo representationInfo, String label, String extraDrmSchemeType,
            ArrayList<DrmInitData.SchemeData> extraDrmSchemeDatas, ArrayList<Descriptor> extraInbandEventStreams) {
        Format.Builder builder = representationInfo.a.buildUpon();
        if (label != null) {
            builder.b = label;
        }
        // Every scheme data entry is kept in this stub; the library drops an entry with no data
        // when another entry for the same UUID has data.
        ArrayList<DrmInitData.SchemeData> schemeDatas = new ArrayList<>(representationInfo.e);
        schemeDatas.addAll(extraDrmSchemeDatas);
        if (!schemeDatas.isEmpty()) {
            builder.n = new DrmInitData(representationInfo.d != null ? representationInfo.d : extraDrmSchemeType,
                    schemeDatas.toArray(new DrmInitData.SchemeData[0]));
        }
        Format format = new Format(builder);
        List<Descriptor> inbandEventStreams = new ArrayList<>(representationInfo.f);
        inbandEventStreams.addAll(extraInbandEventStreams);
        if (representationInfo.c instanceof SegmentBase.SingleSegmentBase) {
            return new Representation.SingleSegmentRepresentation(representationInfo.g, format,
                    representationInfo.b, (SegmentBase.SingleSegmentBase) representationInfo.c, inbandEventStreams,
                    representationInfo.h, representationInfo.i, null, -1);
        }
        return new Representation.MultiSegmentRepresentation(representationInfo.g, format,
                representationInfo.b, (SegmentBase.MultiSegmentBase) representationInfo.c, inbandEventStreams,
                representationInfo.h, representationInfo.i);
    }

    public SegmentBase.SegmentList d(RangedUri initialization, long timescale, long presentationTimeOffset,
            long startNumber, long duration, List<SegmentBase.SegmentTimelineElement> timeline,
            long availabilityTimeOffsetUs, List<RangedUri> segments, long periodStartUnixTimeMs,
            long periodDurationMs) {
        return new SegmentBase.SegmentList(initialization, timescale, presentationTimeOffset, startNumber, duration,
                timeline, availabilityTimeOffsetUs, segments, Util.Z(periodStartUnixTimeMs), Util.Z(periodDurationMs));
    }

    public SegmentBase.SegmentTemplate e(RangedUri initialization, long timescale, long presentationTimeOffset,
            long startNumber, long endNumber, long duration, List<SegmentBase.SegmentTimelineElement> timeline,
            long availabilityTimeOffsetUs, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate,
            long periodStartUnixTimeMs, long periodDurationMs) {
        return new SegmentBase.SegmentTemplate(initialization, timescale, presentationTimeOffset, startNumber,
                endNumber, duration, timeline, availabilityTimeOffsetUs, initializationTemplate, mediaTemplate,
                Util.Z(periodStartUnixTimeMs), Util.Z(periodDurationMs));
    }

    public SegmentBase.SingleSegmentBase f(RangedUri rangedUri, long timescale, long presentationTimeOffset,
            long indexStart, long indexLength) {
        return new SegmentBase.SingleSegmentBase(rangedUri, timescale, presentationTimeOffset, indexStart, indexLength);
    }

    /**
     * A SegmentList or SegmentTemplate element through its hook, inheriting from the enclosing
     * segment base where that is of the same kind.
     */
    private SegmentBase parseMultiSegmentBase(XmlPullParser xpp, SegmentBase parent,
            List<Descriptor> adaptationSetSupplementalProperties, long periodStartUnixTimeMs, long periodDurationMs,
            long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long timeShiftBufferDepthMs) throws IOException, XmlPullParserException {
        if (XmlPullParserUtil.e(xpp, "SegmentList")) {
            return B(xpp, parent instanceof SegmentBase.SegmentList ? (SegmentBase.SegmentList) parent : null,
                    periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs,
                    segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
        }
        return C(xpp, parent instanceof SegmentBase.SegmentTemplate ? (SegmentBase.SegmentTemplate) parent : null,
                adaptationSetSupplementalProperties, periodStartUnixTimeMs, periodDurationMs,
                baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
    }

    /**
     * A ContentProtection element through its hook: adds its scheme data and returns its scheme
     * type, else the given one.
     */
    private String parseContentProtection(XmlPullParser xpp, String drmSchemeType,
            List<DrmInitData.SchemeData> drmSchemeDatas) throws IOException, XmlPullParserException {
        Pair<String, DrmInitData.SchemeData> protection = n(xpp);
        if (protection.second != null) {
            drmSchemeDatas.add(protection.second);
        }
        return protection.first != null ? protection.first : drmSchemeType;
    }

    private EventStream parseEventStream(XmlPullParser xpp) throws IOException, XmlPullParserException {
        String schemeIdUri = attribute(xpp, "schemeIdUri", "");
        String value = attribute(xpp, "value", "");
        long timescale = parseLong(xpp, "timescale", 1);
        long presentationTimeOffset = parseLong(xpp, "presentationTimeOffset", 0);
        List<Long> presentationTimesUs = new ArrayList<>();
        List<EventMessage> events = new ArrayList<>();
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "Event")) {
                long id = parseLong(xpp, "id", 0);
                long duration = parseLong(xpp, "duration", UNSET);
                long presentationTime = parseLong(xpp, "presentationTime", 0);
                String messageData = xpp.getAttributeValue(null, "messageData");
                // Only the character data of the event and its children is kept in this stub; the
                // library serializes the event's child elements as XML into the message data.
                String text = readText(xpp);
                presentationTimesUs.add(scale(presentationTime - presentationTimeOffset, 1_000_000, timescale));
                events.add(new EventMessage(schemeIdUri, value, duration == UNSET ? UNSET : scale(duration, 1000, timescale),
                        id, (messageData != null ? messageData : text).getBytes(StandardCharsets.UTF_8)));
            } else {
                h(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "EventStream"));
        long[] times = new long[presentationTimesUs.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = presentationTimesUs.get(i);
        }
        return new EventStream(schemeIdUri, value, timescale, times, events.toArray(new EventMessage[0]));
    }

    private static List<SegmentBase.SegmentTimelineElement> parseSegmentTimeline(XmlPullParser xpp, long timescale,
            long periodDurationMs) throws IOException, XmlPullParserException {
        List<SegmentBase.SegmentTimelineElement> timeline = new ArrayList<>();
        long startTime = 0;
        long duration = UNSET;
        long repeatCount = 0;
        boolean pending = false;
        do {
            advance(xpp);
            if (XmlPullParserUtil.e(xpp, "S")) {
                long time = parseLong(xpp, "t", UNSET);
                if (pending) {
                    startTime = addSegments(timeline, startTime, duration, repeatCount, time);
                }
                startTime = time != UNSET ? time : startTime;
                duration = parseLong(xpp, "d", UNSET);
                repeatCount = parseLong(xpp, "r", 0);
                pending = true;
            }
            h(xpp);
        } while (!XmlPullParserUtil.c(xpp, "SegmentTimeline"));
        if (pending) {
            addSegments(timeline, startTime, duration, repeatCount,
                    periodDurationMs == UNSET ? UNSET : scale(periodDurationMs, timescale, 1000));
        }
        return timeline;
    }

    /** Adds an S element's segments (a negative repeat count runs to the end time); returns the time after them. */
    private static long addSegments(List<SegmentBase.SegmentTimelineElement> timeline, long startTime, long duration,
            long repeatCount, long endTime) {
        long count = 1 + repeatCount;
        if (repeatCount < 0) {
            count = endTime == UNSET || duration <= 0 ? 1 : (endTime - startTime + duration - 1) / duration;
        }
        for (long i = 0; i < count; i++) {
            timeline.add(new SegmentBase.SegmentTimelineElement(startTime, duration));
            startTime += duration;
        }
        return startTime;
    }

    private static Descriptor parseDescriptor(XmlPullParser xpp) throws IOException, XmlPullParserException {
        Descriptor descriptor = new Descriptor(attribute(xpp, "schemeIdUri", ""), xpp.getAttributeValue(null, "value"),
                xpp.getAttributeValue(null, "id"));
        h(xpp);
        return descriptor;
    }

    private static RangedUri parseRangedUrl(XmlPullParser xpp, String urlAttribute, String rangeAttribute) {
        String url = xpp.getAttributeValue(null, urlAttribute);
        String range = xpp.getAttributeValue(null, rangeAttribute);
        long start = 0;
        long length = -1;
        if (range != null) {
            String[] bounds = range.split("-");
            start = Long.parseLong(bounds[0]);
            length = bounds.length == 2 ? Long.parseLong(bounds[1]) - start + 1 : -1;
        }
        return new RangedUri(url, start, length);
    }

    private static int parseAudioChannels(XmlPullParser xpp) throws IOException, XmlPullParserException {
        String value = xpp.getAttributeValue(null, "value");
        h(xpp);
        // The schemeIdUri is ignored here and only a plain decimal value counts, so a hex channel
        // mask gives -1; the library reads the value according to the scheme.
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : -1;
    }

    /** The text inside the element at the parser, with that of its children; leaves the parser at its end tag. */
    private static String readText(XmlPullParser xpp) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = advance(xpp);
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(xpp.getText());
            }
        }
        return text.toString().trim();
    }

    private static int advance(XmlPullParser xpp) throws IOException, XmlPullParserException {
        int event = xpp.next();
        if (event == XmlPullParser.END_DOCUMENT) {
            throw new ParserException("The manifest ends inside an element", null);
        }
        return event;
    }

    private static UrlTemplate urlTemplate(XmlPullParser xpp, String name, UrlTemplate defaultValue) {
        String value = xpp.getAttributeValue(null, name);
        return value != null ? new UrlTemplate(value) : defaultValue;
    }

    private static String sampleMimeType(String containerMimeType, String codecs) {
        if (containerMimeType == null || MimeTypes.i(containerMimeType) == 3 || MimeTypes.i(containerMimeType) == 4) {
            return containerMimeType;
        }
        String sampleMimeType = MimeTypes.getMediaMimeType(codecs == null ? null : codecs.split(",")[0]);
        return sampleMimeType != null ? sampleMimeType : containerMimeType;
    }

    private static int trackTypeOf(Format format) {
        int type = MimeTypes.i(format.sampleMimeType);
        return type != -1 ? type : MimeTypes.i(format.z0);
    }

    private static long availabilityTimeOffsetUs(XmlPullParser xpp, long defaultValue) {
        String value = xpp.getAttributeValue(null, "availabilityTimeOffset");
        if (value == null) {
            return defaultValue;
        }
        return "INF".equals(value) ? Long.MAX_VALUE : (long) (Double.parseDouble(value) * 1_000_000);
    }

    private static long sumOffsets(long first, long second) {
        if (first == UNSET || second == UNSET) {
            return first == UNSET ? second : first;
        }
        return first == Long.MAX_VALUE || second == Long.MAX_VALUE ? Long.MAX_VALUE : first + second;
    }

    private static float parseFrameRate(XmlPullParser xpp, float defaultValue) {
        String value = xpp.getAttributeValue(null, "frameRate");
        if (value == null) {
            return defaultValue;
        }
        int slash = value.indexOf('/');
        return slash == -1 ? Float.parseFloat(value)
                : Float.parseFloat(value.substring(0, slash)) / Float.parseFloat(value.substring(slash + 1));
    }

    private static String attribute(XmlPullParser xpp, String name, String defaultValue) {
        String value = xpp.getAttributeValue(null, name);
        return value != null ? value : defaultValue;
    }

    private static int parseInt(XmlPullParser xpp, String name, int defaultValue) {
        String value = xpp.getAttributeValue(null, name);
        return value != null ? Integer.parseInt(value) : defaultValue;
    }

    private static long parseLong(XmlPullParser xpp, String name, long defaultValue) {
        String value = xpp.getAttributeValue(null, name);
        return value != null ? Long.parseLong(value) : defaultValue;
    }

    private static long parseDateTime(XmlPullParser xpp, String name) {
        String value = xpp.getAttributeValue(null, name);
        return value != null ? Util.parseXsDateTime(value) : UNSET;
    }

    /** An xs:duration attribute in milliseconds (a year as 365.2425 days, a month as a twelfth of that). */
    private static long parseDuration(XmlPullParser xpp, String name, long defaultValue) throws ParserException {
        String value = xpp.getAttributeValue(null, name);
        if (value == null) {
            return defaultValue;
        }
        Matcher matcher = XS_DURATION.matcher(value.trim());
        if (!matcher.matches()) {
            throw new ParserException("Invalid duration " + name + "=\"" + value + "\"", null);
        }
        double seconds = number(matcher.group(2)) * 31_556_952 + number(matcher.group(3)) * 2_629_746
                + number(matcher.group(4)) * 86_400 + number(matcher.group(5)) * 3_600
                + number(matcher.group(6)) * 60 + number(matcher.group(7));
        long milliseconds = Math.round(seconds * 1000);
        return matcher.group(1) != null ? -milliseconds : milliseconds;
    }

    private static double number(String value) {
        return value == null ? 0 : Double.parseDouble(value);
    }

    /**
     * Scaling goes through double in this stub, so results beyond 2^53 lose precision, and a zero
     * divisor gives 0; the library scales in long arithmetic and fails on a zero divisor.
     */
    private static long scale(long value, long multiplier, long divisor) {
        return divisor == 0 ? 0 : (long) ((double) value * multiplier / divisor);
    }

    public static class RepresentationInfo {
        public final Format a;
        public final List<BaseUrl> b;
        public final SegmentBase c;
        public final String d;
        public final ArrayList<DrmInitData.SchemeData> e;
        public final ArrayList<Descriptor> f;
        public final long g;
        public final List<Descriptor> h;
        public final List<Descriptor> i;

        public RepresentationInfo(Format format, List<BaseUrl> baseUrls, SegmentBase segmentBase,
                String drmSchemeType, ArrayList<DrmInitData.SchemeData> drmSchemeDatas,
                ArrayList<Descriptor> inbandEventStreams, List<Descriptor> essentialProperties,
                List<Descriptor> supplementalProperties, long revisionId) {
            this.a = format;
            this.b = baseUrls;
            this.c = segmentBase;
            this.d = drmSchemeType;
            this.e = drmSchemeDatas;
            this.f = inbandEventStreams;
            this.h = essentialProperties;
            this.i = supplementalProperties;
            this.g = revisionId;
        }
    }
}
