/*
 * Parses an attribute list of comma-separated NAME=value pairs into a map. A value is either a
 * double-quoted string, which may hold commas, or a run of characters up to the next comma.
 * Matches of the shared pattern from AttributeRegexHolder are turned into name and value pairs by
 * KeyValueMapper, which also strips quotes. The pairs are gathered in input order, and
 * ParserFactory creates instances of this class.
 */
package com.bitmovin.player.core.source3;

import androidx.appcompat.widget.c_2;

import collections.MapsKt;

import app.core.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import lang.Pair2;

import runtime.KotlinLambda;

import sequences.GeneratorSequence;
import kotlin.sequences.Sequence;
import sequences.SequencesKt;
import sequences.TransformedSequence;

import text.MatchResult;
import text.MatcherState;
import text.NextFunction;
import text.Regex;

public final class AttributeParser implements KeyValueParser {
    @Override
    public final Map<String, String> parseHeaders(String attributesString) {
        Intrinsics.checkNotNullParameter(attributesString, "attributesString");
        Regex regex = (Regex) AttributeRegexHolder.attributePattern.getValue();
        if (attributesString.length() < 0) {
            throw new IndexOutOfBoundsException(c_2.b("Start index out of bounds: ", 0, ", input length: ")
                    .append(attributesString.length()).toString());
        }
        // Matching starts at index 0, and the iterator below walks the matches in input order.
        MatcherState firstMatch = new MatcherState(regex, attributesString, 0);
        NextFunction nextFunction = NextFunction.INSTANCE;
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        Sequence pairs = SequencesKt.map(new GeneratorSequence<>(firstMatch, nextFunction), KeyValueMapper.INSTANCE);
        // A LinkedHashMap keeps pairs in input order. A name that appears twice keeps its first
        // position but takes the later value, so A=1,A=2 gives A=2, and METHOD=AES-128,URI="k,1"
        // maps URI to k,1.
        Map map = new LinkedHashMap<>();
        TransformedSequence transformedSequence = (TransformedSequence) pairs;
        TransformedSequence.TransformedIterator iterator = new TransformedSequence.TransformedIterator(transformedSequence);
        while (iterator.hasNext()) {
            Pair2 pair = (Pair2) iterator.next();
            map.put(pair.first, pair.second);
        }
        return MapsKt.toMap(map);
    }

    public static final class KeyValueMapper extends KotlinLambda implements Function1 {
        public static final KeyValueMapper INSTANCE = new KeyValueMapper();

        public KeyValueMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            MatchResult matchResult = (MatchResult) o;
            Intrinsics.checkNotNullParameter(matchResult, "it");
            // Group 1 is the name, made only of A-Z, digits and '-', and possibly empty. A pair
            // whose name has any other character, such as ab=1, never matches and is left out of
            // the map.
            Object name = matchResult.getGroupValues().get(1);
            // Group 2 is the raw value, still quoted if it was quoted. It may be empty, as in
            // KEY=, which maps to an empty string.
            String rawValue = (String) matchResult.getGroupValues().get(2);
            char[] trimChars = {'"'};
            Intrinsics.checkNotNullParameter(rawValue, "<this>");
            // Strips surrounding quote characters from the value.
            int endIndex = rawValue.length() - 1;
            int startIndex = 0;
            boolean startFound = false;
            while (startIndex <= endIndex) {
                char current = rawValue.charAt(!startFound ? startIndex : endIndex);
                int matchIndex = 0;
                // This is a linear scan of trimChars: matchIndex ends as the matching position, or
                // -1 once it passes the single entry.
                while (true) {
                    if (matchIndex >= 1) {
                        matchIndex = -1;
                        break;
                    }
                    if (current == trimChars[matchIndex]) {
                        break;
                    }
                    matchIndex++;
                }
                boolean isTrimChar = matchIndex >= 0;
                // Until the start is found, each quote advances startIndex. The first non-quote
                // sets startFound, after which the loop reads from endIndex instead.
                if (!startFound) {
                    if (!isTrimChar) {
                        startFound = true;
                        continue;
                    }
                    startIndex++;
                    continue;
                }
                if (!isTrimChar) {
                    break;
                }
                endIndex--;
            }
            // The end is endIndex + 1 because subSequence's end index is exclusive.
            String value = rawValue.subSequence(startIndex, endIndex + 1).toString();
            return new Pair2<>(name, value);
        }
    }
}
