package com.pubmatic.common.enums;

/**
 * Enum for the type of a publisher setting. No code names a constant yet.
 */
public enum SettingType {
}
