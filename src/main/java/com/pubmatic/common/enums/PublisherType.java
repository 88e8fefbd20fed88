package com.pubmatic.common.enums;

/**
 * Enum for the type of a publisher, held by bean PublisherType. No code names a constant yet.
 */
public enum PublisherType {
}
