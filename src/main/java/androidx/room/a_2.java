/*
 * Two helpers: one lowercases loc1 using locale2, running ql2.e checks before and after, and the
 * other makes a StringBuilder seeded with str.
 */
package androidx.room;

import java.util.Locale;

import app.core.ql2;

public final class a_2 {

	public static String a(Locale locale, String name, String loc1, Locale locale2, String loc2) {
		ql2.e(locale, name);
		String s = loc1.toLowerCase(locale2);
		ql2.e(s, loc2);
		return s;
	}

	public static StringBuilder b(String str) {
		StringBuilder sb = new StringBuilder();
		sb.append(str);
		return sb;
	}
}
