/*
 * Shared punctuation and whitespace constants, mostly held as char values, with a few held as
 * one-character String values for use where text is needed.
 */
package com.pubmatic.common.util;

public class Symbols {

	/**
	 * DOT and PERIOD hold the same character, so the two are interchangeable.
	 */
	public static final char DOT= '.';
	public static final char PERIOD = '.';
	public static final char EQUAL = '=';
	public static final char SPACE = ' ';
	/**
	 * These hold the same characters as ROUND_BRACKET_OPEN and ROUND_BRACKET_CLOSE below.
	 */
	public static final char OPENING_BRACE = '(';
	public static final char CLOSING_BRACE = ')';
	public static final char COMMA = ',';
	public static final String STRING_COMMA = ",";
	public static final char SEMI_COLON= ';';
	public static final char COLON= ':';
	
	public static final char SQUARE_BRACKET_OPEN = '[';
	public static final char SQUARE_BRACKET_CLOSE = ']';
	
	public static final char CURLY_BRACKET_OPEN = '{';
	public static final char CURLY_BRACKET_CLOSE = '}';
	
	public static final char ROUND_BRACKET_OPEN= '(';
	public static final char ROUND_BRACKET_CLOSE= ')';
	
	public static final char NEW_LINE = '\n';
	public static final char TAB = '\t';
	
	/**
	 * These are String constants rather than char, so they append or compare as text.
	 */
	public static final String GRETAER_THAN= ">";
	public static final String LESS_THAN= "<";
	
	public static final String SINGLE_QUOTE= "'";
}
