package com.pubmatic.common.constant;

/**
 * Enumeration of supported Features
 */

public enum  Feature {
    /**
     * Ordinals follow this order: PUBLISHER 0, DEMAND 1, NOT_PROVIDED 2.
     */
    PUBLISHER,
    DEMAND,
    NOT_PROVIDED;
}
