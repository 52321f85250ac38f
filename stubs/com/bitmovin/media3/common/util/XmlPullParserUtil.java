// Stand-in for the media engine's XML pull parser helpers (XmlPullParserUtil).
package com.bitmovin.media3.common.util;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlPullParserUtil {
    private XmlPullParserUtil() {
    }

    /** Value of the default_KID attribute, whatever its prefix. */
    @Nullable
    public static String b(XmlPullParser xpp) {
        return getAttributeValueIgnorePrefix(xpp, "default_KID");
    }

    /** Value of the named attribute, whatever its prefix. */
    @Nullable
    public static String getAttributeValueIgnorePrefix(XmlPullParser xpp, String attributeName) {
        int count = xpp.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (stripPrefix(xpp.getAttributeName(i)).equals(attributeName)) {
                return xpp.getAttributeValue(i);
            }
        }
        return null;
    }

    /** True at the end tag of the given name. */
    public static boolean c(XmlPullParser xpp, String name) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.END_TAG && xpp.getName().equals(name);
    }

    /** True at the start tag of the given name. */
    public static boolean e(XmlPullParser xpp, String name) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.START_TAG && xpp.getName().equals(name);
    }

    /** True at a pssh start tag, whatever its prefix. */
    public static boolean f(XmlPullParser xpp) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.START_TAG && stripPrefix(xpp.getName()).equals("pssh");
    }

    /** The name without its namespace prefix. */
    public static String stripPrefix(String name) {
        int index = name.indexOf(':');
        return index == -1 ? name : name.substring(index + 1);
    }
}
