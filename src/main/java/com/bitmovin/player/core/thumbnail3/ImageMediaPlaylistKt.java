/*
 * String helpers for the image playlist parser: splitting dimension values around "x", reading a
 * tag line's value, turning a list of dimensions into a Resolution, and looking up a required map
 * entry.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.core.source3.Resolution;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import qm.t_2;

import ul.Pair;

import vl.EmptyList;
import vl.n_2;
import vl.r_2;

public final class ImageMediaPlaylistKt {
    /**
     * Parses every part as an int, so a non-numeric part throws NumberFormatException, then builds
     * one Resolution per adjacent pair. For parts ["320", "180"] the numbers are [320, 180],
     * giving a single pair and Resolution(320, 180); three parts would give two pairs, and fewer
     * than two give none.
     */
    public static final Resolution parseResolution(String value) {
        List<String> parts = splitDimensions(value);
        ArrayList<Integer> numbers = new ArrayList<>(n_2.y(parts, 10));
        for (String part : parts) {
            numbers.add(Integer.valueOf(Integer.parseInt(part)));
        }

        // pair each number with the one that follows it
        Iterator<Integer> iterator = numbers.iterator();
        Iterable neighbours;
        if (!iterator.hasNext()) {
            neighbours = EmptyList.f;
        } else {
            ArrayList<Pair> pairs = new ArrayList<>();
            Object previous = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                pairs.add(new Pair(previous, next));
                previous = next;
            }
            neighbours = pairs;
        }

        ArrayList<Resolution> resolutions = new ArrayList<>(n_2.y(neighbours, 10));
        for (Pair pair : (Iterable<Pair>) neighbours) {
            int width = ((Number) pair.f).intValue();
            int height = ((Number) pair.s).intValue();
            resolutions.add(new Resolution(width, height));
        }

        return (Resolution) r_2.V(resolutions);
    }

    /**
     * Throws the given exception, checked or not, when the key has no value; a key mapped to null
     * counts as absent.
     */
    public static final String getOrThrow(Map<String, String> map, String key, Exception exception) {
        String value = map.get(key);
        if (value == null) {
            // sneakyThrow throws by itself; its RuntimeException return type only lets this line
            // be written as a throw statement.
            throw sneakyThrow(exception);
        }
        return t_2.Z(value);
    }

    public static final List<String> splitDimensions(String value) {
        return t_2.d0(value, new String[]{"x"}, 0, 6);
    }

    public static final String parseAttributeValue(String line) {
        return t_2.k0(t_2.h0(line, ":")).toString();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
