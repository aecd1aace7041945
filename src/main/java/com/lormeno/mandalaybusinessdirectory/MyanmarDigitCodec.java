package com.lormeno.mandalaybusinessdirectory;

public class MyanmarDigitCodec {
	/*
	 * Converts the legacy-encoded digit glyphs in given string to Myanmar digits.
	 * Also returns trimmed result of substitution such that no white spaces at start or end
	 */
	public static String toMyanmarDigits(String input){
		// Each legacy glyph maps to one Myanmar digit, zero to nine in order. The replacements are
		// chained, so no source may also appear as a target.
		input = input
				.replace("\u2534", "\u1040")
				.replace("\u00ac", "\u1041")
				.replace("\u02e6", "\u1042")
				.replace("\u02e5", "\u1043")
				.replace("\u02eb", "\u1044")
				.replace("\u02e7", "\u1045")
				.replace("\u252c", "\u1046")
				.replace("\u02fe", "\u1047")
				.replace("\u00a4", "\u1048")
				.replace("\u02e9", "\u1049");
		
		return input.trim();		
	}
	
	/*
	 * Converts the Myanmar digits in given string to Ascii digits, removes dashes
	 * and turns the Myanmar comma sign into a plain comma.
	 * Also returns trimmed result of substitution such that no white-spaces at start or end 
	 */
	public static String toAsciiDigits(String input){
		// Example: Myanmar 0, 9, a dash, then Myanmar 1, 2 give "0912". The Myanmar comma becomes
		// "," so callers can split several numbers on it.
		String output = input
				.replace("\u1040", "0")
				.replace("\u1041", "1")
				.replace("\u1042", "2")
				.replace("\u1043", "3")
				.replace("\u1044", "4")
				.replace("\u1045", "5")
				.replace("\u1046", "6")
				.replace("\u1047", "7")
				.replace("\u1048", "8")
				.replace("\u1049", "9")
				.replace("-", "")
				.replace("\u104a", ",");
				
		
		return output.trim();		
	}
}
