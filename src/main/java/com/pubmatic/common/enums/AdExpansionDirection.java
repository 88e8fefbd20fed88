package com.pubmatic.common.enums;

/**
 * Enum for the direction an ad tag expands in. No code names a constant yet.
 */
public enum AdExpansionDirection {
}
