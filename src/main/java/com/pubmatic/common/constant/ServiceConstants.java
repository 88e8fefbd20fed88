package com.pubmatic.common.constant;

/**
 * Contains static constants for the REST Service.
 */

public interface ServiceConstants {
    public static final String USER_ID = "user_id";
    /**
     * AUTHORIZATION_HEADER_NAME and PUBTOKEN hold the same value, "PubToken".
     */
    public static final String AUTHORIZATION_HEADER_NAME = "PubToken";
    public static final String PUBTOKEN = "PubToken";
    public static final String OAUTHTOKEN = "Authorization";

}
