/*
 * Names for server configuration: a dotted property key and the resource file names to load;
 * interface fields are implicitly public static final.
 */
package com.pubmatic.common.constant;

/**
 * A static constant properties field for Server
 */
public interface ServerConfigConstants {

    /**
     * Holds a dotted key to look up, not the URL itself.
     */
    String AD_SCRIPT_NAME="ad.show.script.url"; //ad-script-url
    String SERVER_CONFIG_PATH="server.properties";
    public static final String COMMON_ERROR_CODE_HTTP_STATUS_MAPPING_FILE = "errorcode_httpstatus.properties";
    public static final String ERRORCODE_TO_HTTPSTATUS_MAPPER_FILE = "errorCode_HttpStatusCode_mapping.properties";
    
   
}
