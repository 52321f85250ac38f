/*
 * Turns a media3 Metadata batch into the player's public Metadata plus a type tag, choosing the
 * conversion from the class of the first entry. ID3 frames become converted frames tagged "ID3",
 * event messages become public EventMessage objects tagged "EMSG", and anything else yields null.
 * The time argument is copied into the result unchanged.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.extractor.metadata.emsg.EventMessage;
import com.bitmovin.media3.extractor.metadata.id3.Id3Frame;

import java.util.ArrayList;

import kotlin.Pair;

import org.slf4j.Logger;

public final class MetadataConverter {
    public static final Pair<com.bitmovin.player.api.metadata.Metadata, String> toPublicMetadata(Metadata metadata, double d2) {
        // Only the first entry is inspected, so the batch must hold at least one entry and every
        // entry must share that entry's type, because each entry is cast without a check.
        Metadata.Entry entry = metadata.f[0];
        if (entry instanceof Id3Frame) {
            Logger log = com.bitmovin.player.core.media.MetadataConverter.logger;
            ArrayList arrayList = new ArrayList();
            int i2 = 0;
            while (true) {
                Metadata.Entry[] entryArr = metadata.f;
                if (i2 >= entryArr.length) {
                    break;
                }
                // Frame conversion is delegated to the other MetadataConverter in the core.media
                // package.
                arrayList.add(com.bitmovin.player.core.media.MetadataConverter.convertId3Frame((Id3Frame) entryArr[i2]));
                i2++;
            }
            return new Pair<>(new com.bitmovin.player.api.metadata.Metadata(arrayList, d2), "ID3");
        }
        if (entry instanceof EventMessage) {
            Logger log2 = com.bitmovin.player.core.media.MetadataConverter.logger;
            ArrayList arrayList2 = new ArrayList();
            int i3 = 0;
            while (true) {
                Metadata.Entry[] entryArr2 = metadata.f;
                if (i3 >= entryArr2.length) {
                    return new Pair<>(new com.bitmovin.player.api.metadata.Metadata(arrayList2, d2), "EMSG");
                }
                EventMessage emsg = (EventMessage) entryArr2[i3];
                String str = emsg.f;
                String str2 = emsg.s;
                long j2 = emsg.A;
                // an unset duration is passed on as null
                arrayList2.add(new com.bitmovin.player.api.metadata.emsg.EventMessage(str, str2, j2 == -9223372036854775807L ? null : Long.valueOf(j2), emsg.f0, emsg.t0));
                i3++;
            }
        } else {
            return null;
        }
    }
}
