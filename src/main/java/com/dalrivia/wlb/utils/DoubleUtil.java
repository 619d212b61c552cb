/*
 * Formats a double with two decimals in the default locale, rounding half-up.
 */
package com.dalrivia.wlb.utils;

public class DoubleUtil {

	public static String format4(double d) {
		return String.format("%.2f", d).toString();
	}
}
