/*
 * Parses one HLS EXT-X-DATERANGE tag into a DateRangeMetadata, or into a Failure that names the
 * first rule the tag breaks. The tag name is cut off, and the injected KeyValueParser splits the
 * attribute list into a name/value map. parse then checks the attributes in a fixed order before
 * it builds the result. Dates become seconds since the epoch, and the duration comes from END-DATE
 * when present, otherwise from DURATION.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.core.source3.KeyValueParser;
import com.bitmovin.player.core.source3.TimeUnitsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.Intrinsics;

import text.StringNumbers;
import text.StringPrefixes;
import text.StringSlicer;

import basics.ResultExceptions;
import basics.ResultFailures;

public final class DateRangeMetadataParser implements DateRangeTagParser {
    /**
     * Splits an attribute list into name/value pairs; it is set once in the constructor and used
     * by every parse call.
     */
    public final KeyValueParser hlsManifestParser;

    public DateRangeMetadataParser(KeyValueParser keyValueParser) {
        Intrinsics.checkNotNullParameter(keyValueParser, "hlsManifestParser");
        this.hlsManifestParser = keyValueParser;
    }

    @Override // com.bitmovin.player.core.hlsdaterange.DateRangeTagParser
    public final DateRangeTagResult parse(String tag) {
        Object startResult;
        Object endResult;
        Object obj;
        String attributeList;
        Intrinsics.checkNotNullParameter(tag, "data");
        // The tag name is stripped so that only the attribute list reaches the key/value parser.
        attributeList = StringSlicer.removePrefix(tag, "#EXT-X-DATERANGE:");
        Map<String, String> parseHeaders = this.hlsManifestParser.parseHeaders(attributeList);
        String str = parseHeaders.get("ID");
        // ID is checked before START-DATE, so a tag that lacks both reports the missing ID.
        if (str == null) {
            return new DateRangeTagResult.Failure("Missing required attribute \"ID\".");
        }
        String str2 = parseHeaders.get("START-DATE");
        if (str2 != null) {
            try {
                // parseXsDateTime yields milliseconds since the epoch, which are converted here to
                // seconds; a parse error is caught and stored as a failure value instead of
                // propagating.
                startResult = TimeUnitsKt.millisToSeconds(Util.parseXsDateTime(str2));
            } catch (Throwable th) {
                startResult = ResultFailures.createFailure(th);
            }
            if (ResultExceptions.exceptionOrNull(startResult) != null) {
                return new DateRangeTagResult.Failure("Invalid \"START-DATE\": " + str2 + '.');
            }
            // From here on doubleValue holds the start in seconds, which is the base for the
            // END-DATE check and for the derived duration.
            double doubleValue = ((Number) startResult).doubleValue();
            String str3 = parseHeaders.get("END-DATE");
            if (str3 != null) {
                try {
                    endResult = TimeUnitsKt.millisToSeconds(Util.parseXsDateTime(str3));
                } catch (Throwable th2) {
                    endResult = ResultFailures.createFailure(th2);
                }
                if (ResultExceptions.exceptionOrNull(endResult) != null) {
                    return new DateRangeTagResult.Failure("Invalid \"END-DATE\": " + str3 + '.');
                }
                obj = Double.valueOf(((Number) endResult).doubleValue());
            } else {
                obj = null;
            }
            // obj is the parsed END-DATE in seconds, or null when the tag has none.
            if (obj != null) {
                double doubleValue2 = ((Number) obj).doubleValue();
                // Equal dates pass and give a zero duration.
                if (doubleValue2 < doubleValue) {
                    return new DateRangeTagResult.Failure("\"END-DATE\" must be greater or equal to \"START-DATE\".");
                }
            }
            // END-ON-NEXT counts by its presence alone; its value is never read.
            boolean containsKey = parseHeaders.containsKey("END-ON-NEXT");
            String str4 = parseHeaders.get("CLASS");
            if (containsKey && str4 == null) {
                return new DateRangeTagResult.Failure("\"END-ON-NEXT\" attribute without \"CLASS\" attribute.");
            }
            String str5 = parseHeaders.get("DURATION");
            // A DURATION that is not a number becomes null and is then treated as absent, both in
            // the checks below and in the result.
            Double duration = str5 != null ? StringNumbers.toDoubleOrNull(str5) : null;
            if (containsKey && (duration != null || obj != null)) {
                return new DateRangeTagResult.Failure("A tag with an \"END-ON-NEXT\" attribute MUST NOT contain \"DURATION\" or\n \"END-DATE\" attributes.");
            }
            if (duration != null && duration.doubleValue() < 0.0d) {
                return new DateRangeTagResult.Failure("\"DURATION\" must not be negative.");
            }
            String str6 = parseHeaders.get("PLANNED-DURATION");
            Double plannedDuration = str6 != null ? StringNumbers.toDoubleOrNull(str6) : null;
            if (plannedDuration != null && plannedDuration.doubleValue() < 0.0d) {
                return new DateRangeTagResult.Failure("\"PLANNED-DURATION\" must not be negative.");
            }
            // Keeps only the attributes whose names begin with X-, in the order the parsed map
            // yields them.
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : parseHeaders.entrySet()) {
                if (StringPrefixes.startsWith((String) entry.getKey(), "X-", false)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // When END-DATE is set, the duration is END-DATE minus START-DATE, so a start of
            // 1000.0 s and an end of 1012.5 s give 12.5 s; otherwise it is the parsed DURATION, or
            // null.
            return new DateRangeTagResult.Success(new DateRangeMetadata(str, str4, doubleValue, obj != null ? Double.valueOf(((Number) obj).doubleValue() - doubleValue) : duration, plannedDuration, containsKey, linkedHashMap));
        }
        return new DateRangeTagResult.Failure("Missing required attribute \"START-DATE\".");
    }
}
