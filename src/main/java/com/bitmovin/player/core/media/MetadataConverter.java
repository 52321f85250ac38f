/*
 * Converts media3 metadata into player API types. convertId3Frame maps each supported ID3 frame
 * class to its API counterpart field by field, recursing into the sub-frames of chapter and
 * chapter TOC frames, and returns null for unsupported types. convertScteTag splits a tag's
 * attribute text with a regex into key and value pairs, strips surrounding quotes from values, and
 * wraps the ScteMessage list in a Metadata with a value converted by MediaUtils.toSeconds.
 */
package com.bitmovin.player.core.media;

import com.bitmovin.media3.exoplayer.hls.playlist.ScteTag;
import com.bitmovin.media3.extractor.metadata.id3.ApicFrame;
import com.bitmovin.media3.extractor.metadata.id3.BinaryFrame;
import com.bitmovin.media3.extractor.metadata.id3.ChapterFrame;
import com.bitmovin.media3.extractor.metadata.id3.ChapterTocFrame;
import com.bitmovin.media3.extractor.metadata.id3.CommentFrame;
import com.bitmovin.media3.extractor.metadata.id3.GeobFrame;
import com.bitmovin.media3.extractor.metadata.id3.PrivFrame;
import com.bitmovin.media3.extractor.metadata.id3.TextInformationFrame;
import com.bitmovin.media3.extractor.metadata.id3.UrlLinkFrame;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.core.source3.MediaUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.ql2;
import mo.b_2;
import mo.c_2;

public class MetadataConverter {
   public static final b_2 logger = c_2.d(MetadataConverter.class);
   // matches one comma-terminated attribute, keeping quoted values that contain commas intact
   public static final Pattern scteAttributePattern = Pattern.compile("([^,]*=\"[^\"]*\"),|([^,]*),");

   /**
    * Type checks run in a fixed order and the first match wins. A null frame fails every
    * instanceof and, like any unsupported type, is logged and returned as null.
    */
   public static Id3Frame convertId3Frame(com.bitmovin.media3.extractor.metadata.id3.Id3Frame exoPlayerFrame) {
      Id3Frame converted;
      if (exoPlayerFrame instanceof ApicFrame) {
         converted = new com.bitmovin.player.api.metadata.id3.ApicFrame(((ApicFrame)exoPlayerFrame).mimeType, ((ApicFrame)exoPlayerFrame).description, ((ApicFrame)exoPlayerFrame).pictureType, ((ApicFrame)exoPlayerFrame).pictureData);
      } else if (exoPlayerFrame instanceof BinaryFrame) {
         converted = new com.bitmovin.player.api.metadata.id3.BinaryFrame(((BinaryFrame)exoPlayerFrame).id, ((BinaryFrame)exoPlayerFrame).data);
      } else {
         Id3Frame[] subFrames;
         int index;
         if (exoPlayerFrame instanceof ChapterFrame) {
            // The converted array keeps the sub-frame order and length; an empty sub-frame array
            // gives an empty result, and nesting depth sets recursion depth.
            subFrames = new Id3Frame[((ChapterFrame)exoPlayerFrame).subFrames.length];
            index = 0;

            while(true) {
               if (index >= ((ChapterFrame)exoPlayerFrame).subFrames.length) {
                  converted = new com.bitmovin.player.api.metadata.id3.ChapterFrame(((ChapterFrame)exoPlayerFrame).chapterId, ((ChapterFrame)exoPlayerFrame).startTimeMs, ((ChapterFrame)exoPlayerFrame).endTimeMs, ((ChapterFrame)exoPlayerFrame).startOffset, ((ChapterFrame)exoPlayerFrame).endOffset, subFrames);
                  break;
               }

               // A nested frame that cannot be converted stays as a null element rather than being
               // dropped: three sub-frames with an unsupported middle one give [frame, null,
               // frame].
               subFrames[index] = convertId3Frame(((ChapterFrame)exoPlayerFrame).subFrames[index]);
               ++index;
            }
         } else if (exoPlayerFrame instanceof ChapterTocFrame) {
            subFrames = new Id3Frame[((ChapterTocFrame)exoPlayerFrame).subFrames.length];
            index = 0;

            while(true) {
               if (index >= ((ChapterTocFrame)exoPlayerFrame).subFrames.length) {
                  converted = new com.bitmovin.player.api.metadata.id3.ChapterTocFrame(((ChapterTocFrame)exoPlayerFrame).elementId, ((ChapterTocFrame)exoPlayerFrame).isRoot, ((ChapterTocFrame)exoPlayerFrame).isOrdered, ((ChapterTocFrame)exoPlayerFrame).children, subFrames);
                  break;
               }

               subFrames[index] = convertId3Frame(((ChapterTocFrame)exoPlayerFrame).subFrames[index]);
               ++index;
            }
         } else if (exoPlayerFrame instanceof CommentFrame) {
            converted = new com.bitmovin.player.api.metadata.id3.CommentFrame(((CommentFrame)exoPlayerFrame).language, ((CommentFrame)exoPlayerFrame).description, ((CommentFrame)exoPlayerFrame).text);
         } else if (exoPlayerFrame instanceof GeobFrame) {
            converted = new com.bitmovin.player.api.metadata.id3.GeobFrame(((GeobFrame)exoPlayerFrame).mimeType, ((GeobFrame)exoPlayerFrame).filename, ((GeobFrame)exoPlayerFrame).description, ((GeobFrame)exoPlayerFrame).data);
         } else if (exoPlayerFrame instanceof PrivFrame) {
            converted = new com.bitmovin.player.api.metadata.id3.PrivFrame(((PrivFrame)exoPlayerFrame).owner, ((PrivFrame)exoPlayerFrame).privateData);
         } else if (exoPlayerFrame instanceof TextInformationFrame) {
            converted = new com.bitmovin.player.api.metadata.id3.TextInformationFrame(((TextInformationFrame)exoPlayerFrame).id, ((TextInformationFrame)exoPlayerFrame).description, ((TextInformationFrame)exoPlayerFrame).value);
         } else if (exoPlayerFrame instanceof UrlLinkFrame) {
            converted = new com.bitmovin.player.api.metadata.id3.UrlLinkFrame(((UrlLinkFrame)exoPlayerFrame).id, ((UrlLinkFrame)exoPlayerFrame).description, ((UrlLinkFrame)exoPlayerFrame).url);
         } else {
            logger.c("exoPlayerFrame could not be converted to a bitmovinFrame");
            converted = null;
         }
      }

      return converted;
   }

   /**
    * Splits the attribute list on commas outside quotes. For example, ID=1,CUE="a,b",X gives ID=1,
    * CUE="a,b", then the remainder X. A non-empty list with no comma at all yields its whole text
    * as a single attribute.
    */
   public static Metadata convertScteTag(ScteTag scteTag) {
      // Empty attribute text matches nothing and adds no remainder, so the result then holds no
      // messages.
      ArrayList messages = new ArrayList();
      String attributeList = scteTag.a;
      Matcher matcher = scteAttributePattern.matcher(attributeList);
      ArrayList<String> attributes = new ArrayList<>();
      // lastEnd is the end of the last comma-terminated match; it stays 0 when the text has no
      // comma.
      int lastEnd = 0;

      // Group 1 takes a quoted value that may contain commas, group 2 anything else, and group 1
      // is null when group 2 matched. Group 2 also matches an empty run, so A,,B yields A, an
      // empty attribute, then B.
      while(matcher.find()) {
         lastEnd = matcher.end();
         String attribute = matcher.group(1);
         if (attribute == null) {
            attribute = matcher.group(2);
         }

         attributes.add(attribute);
      }

      // The text after the final comma is appended when at least one comma-terminated
      // attribute was found, or when the non-empty list holds no comma at all.
      if (lastEnd > 0 || !attributeList.isEmpty()) {
         // A trailing comma makes this remainder empty, so ID=1, gives an extra attribute that
         // becomes a message with an empty key and a null value.
         attributes.add(attributeList.substring(lastEnd));
      }

      for (String attribute : attributes) {
         ScteMessage message;
         if (attribute != null) {
            // Everything after the first '=' becomes the value, so A=b=c gives
            // value b=c. An attribute with no '=' gets a null value.
            String[] keyAndValue = attribute.split("=", 2);
            // The key is not trimmed: in ID=1, CUE=2 the second key is " CUE" with its leading
            // space.
            String key = keyAndValue[0];
            String value = null;
            // An empty value, as in A=, stays null just like a missing '='.
            if (keyAndValue.length > 1 && !keyAndValue[1].isEmpty()) {
               String rawValue = keyAndValue[1];
               ql2.f(rawValue, "string");
               int start;
               // One leading and one trailing quote are stripped independently: CUE="a,b" gives
               // a,b, and an unquoted value such as 10 stays 10.
               if (rawValue.charAt(0) == '"') {
                  start = 1;
               } else {
                  start = 0;
               }

               if (rawValue.charAt(rawValue.length() - 1) == '"') {
                  value = rawValue.substring(start, rawValue.length() - 1);
                  ql2.e(value, "substring(...)");
               } else {
                  value = rawValue.substring(start);
                  ql2.e(value, "substring(...)");
               }
            }

            message = new ScteMessage(key, value);
         } else {
            message = null;
         }

         if (message != null) {
            messages.add(message);
         }
      }

      // Messages keep the order of the attributes in the tag text.
      return new Metadata(messages, MediaUtils.toSeconds(scteTag.b));
   }
}
