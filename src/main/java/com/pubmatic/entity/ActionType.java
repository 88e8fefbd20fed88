/*
 * Lists five operation kinds as plain constants, with no fields or behaviour.
 */
package com.pubmatic.entity;

public enum ActionType {
    CREATE,
    UPDATE,
    GET,
    DELETE,
    SEAERCH;
}
