/*
 * Turns a deficiency code into a localized message. The code's integer value selects a string
 * resource from one of two static tables. Which table is used depends on whether the code is an
 * ErrorCode or a WarningCode. Numbered {{n}} placeholders in that string are then filled from the
 * caller's replacements. The two tables share values such as 1001 and 2001, so the table chosen by
 * code kind decides the text. Reporters reach this logic through the single INSTANCE.
 */
package com.bitmovin.player.core.errors;

import android.content.Context;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.WarningCode;
import com.cellit.cellitnews.woai.R;

import java.util.Iterator;
import java.util.Map;

import app.core.Intrinsics;

import kotlin.collections.ArraysKt;

import collections.MapsKt;

import text.StringsKt;

import tuples.Pair;

import util.CollectionIndex;

public final class ErrorMessages {

    /**
     * This is the single shared instance, and the private constructor below prevents any others.
     */
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    // Error code value -> message string resource
    public static final Map<Integer, Integer> errorMessages = MapsKt.mapOf(
      new Pair<>(1001, Integer.valueOf(R.string.player_general_error)), // PlayerErrorCode.General
      new Pair<>(1002, Integer.valueOf(R.string.license_key_not_found)), // PlayerErrorCode.LicenseKeyNotFound
      new Pair<>(1003, Integer.valueOf(R.string.license_authentication_failed)), // PlayerErrorCode.LicenseAuthenticationFailed
      new Pair<>(2001, Integer.valueOf(R.string.source_general_error)), // SourceErrorCode.General
      new Pair<>(2301, Integer.valueOf(R.string.drm_general)), // SourceErrorCode.DrmGeneral
      new Pair<>(2304, Integer.valueOf(R.string.drm_unsupported)), // SourceErrorCode.DrmUnsupported
      new Pair<>(2305, Integer.valueOf(R.string.drm_request_failed)), // SourceErrorCode.DrmRequestFailed
      new Pair<>(2308, Integer.valueOf(R.string.drm_key_expired)), // SourceErrorCode.DrmKeyExpired
      new Pair<>(3001, Integer.valueOf(R.string.offline_general_error)), // OfflineErrorCode.General
      new Pair<>(3002, Integer.valueOf(R.string.offline_download_failed)), // OfflineErrorCode.DownloadFailed
      new Pair<>(3003, Integer.valueOf(R.string.offline_insufficient_storage)), // OfflineErrorCode.InsufficientStorage
      new Pair<>(3005, Integer.valueOf(R.string.file_access_denied)), // OfflineErrorCode.FileAccessDenied
      new Pair<>(3006, Integer.valueOf(R.string.folder_locked)), // OfflineErrorCode.FolderLocked
      new Pair<>(3007, Integer.valueOf(R.string.dead_lock)), // OfflineErrorCode.DeadLock
      new Pair<>(3008, Integer.valueOf(R.string.no_options_available)), // OfflineErrorCode.NoOptionsAvailable
      new Pair<>(3301, Integer.valueOf(R.string.drm_general)), // OfflineErrorCode.DrmGeneral
      new Pair<>(3304, Integer.valueOf(R.string.drm_unsupported)) // OfflineErrorCode.DrmUnsupported
    );

    // Warning code value -> message string resource
    public static final Map<Integer, Integer> warningMessages = MapsKt.mapOf(
            new Pair<>(1001, Integer.valueOf(R.string.player_general_warning)), // PlayerWarningCode.General
            new Pair<>(2001, Integer.valueOf(R.string.unsupported_codec_or_format)), // SourceWarningCode.UnsupportedCodecOrFormat
            new Pair<>(2002, Integer.valueOf(R.string.thumbnail_loading_failed)), // SourceWarningCode.ThumbnailLoadingFailed
            new Pair<>(2003, Integer.valueOf(R.string.thumbnail_parsing_failed)), // SourceWarningCode.ThumbnailParsingFailed
            new Pair<>(2004, Integer.valueOf(R.string.subtitle_parsing_failed)), // SourceWarningCode.SubtitleLoadingFailed
            new Pair<>(2005, Integer.valueOf(R.string.subtitle_parsing_failed)), // SourceWarningCode.SubtitleParsingFailed
            new Pair<>(2007, Integer.valueOf(R.string.metadata_parsing_failed)), // SourceWarningCode.MetadataParsingFailed
            new Pair<>(2301, Integer.valueOf(R.string.drm_security_level_enforcement_failed)), // SourceWarningCode.DrmSecurityLevelEnforcementFailed
            new Pair<>(3001, Integer.valueOf(R.string.offline_general_warning)) // OfflineWarningCode.General
    );

    private ErrorMessages() {
    }

    /**
     * Returns the filled message, or an empty string when the code is neither kind or has no entry
     * in its table. For example, an error code with value 2305 selects drm_request_failed, while a
     * warning code with value 2305 finds no entry.
     */
    public final String resolveMessage(Context context, DeficiencyCode deficiencyCode, String... replacements) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deficiencyCode, "deficiencyCode");
        Intrinsics.checkNotNullParameter(replacements, "replacements");
        Integer messageId = null;
        // ErrorCode is tested first, so a code that implements both interfaces is looked up only
        // in errorMessages.
        if (deficiencyCode instanceof ErrorCode) {
            messageId = errorMessages.get(Integer.valueOf(deficiencyCode.getValue()));
        } else if (deficiencyCode instanceof WarningCode) {
            messageId = warningMessages.get(Integer.valueOf(deficiencyCode.getValue()));
        }
        // A missing entry yields text without a resource lookup, so callers never receive null.
        if (messageId == null) {
            return "";
        }
        int messageResId = messageId.intValue();
        Iterable replacementList = ArraysKt.asList(replacements);
        // getString resolves the resource for the context's current configuration, which includes
        // its locale.
        String string = context.getString(messageResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Replace each "{{index}}" placeholder with the replacement at that index
        Iterator it = replacementList.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // This guards against the int counter wrapping negative after more than
            // Integer.MAX_VALUE replacements. throwIndexOverflow raises, so the following throw is
            // never reached.
            if (index < 0) {
                CollectionIndex.throwIndexOverflow();
                throw null;
            }
            String replacement = (String) next;
            // Replacements are applied in order, with index 0 first. For example, ("a","b") turns
            // "{{1}} then {{0}}" into "b then a". A placeholder with no replacement stays in the
            // text, and extra replacements change nothing. A replacement that itself contains
            // "{{1}}" gets rewritten by the next pass.
            string = StringsKt.replace(string, "{{" + index + "}}", replacement);
            index = nextIndex;
        }
        return string;
    }
}
