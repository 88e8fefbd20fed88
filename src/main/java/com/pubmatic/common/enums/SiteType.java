package com.pubmatic.common.enums;

/**
 * Enum for the type of a publisher site. No code names a constant yet.
 */
public enum SiteType {
}
