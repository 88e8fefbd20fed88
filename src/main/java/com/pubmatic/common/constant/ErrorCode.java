package com.pubmatic.common.constant;

/**
 * Enumeration for all pre-defined errorCodes.
 */

public enum ErrorCode {
    /**
     * Each constant carries one code string. Most take the form prefix, group, underscore and a
     * four-digit sequence, as in "CC02_0005". Some use a shorter sequence, such as "CC04_01" and
     * "CS02_01".
     */
    INVALID_ACCESS_TOKEN("CC02_0005"), // Invalid access token
    NOT_ENOUGH_PERMISSION("CC02_0006"), // Insufficient Permission error code
    NOT_IMPLEMENTED("CC02_0007"), // Method not implemented error code

    /**
     * The REP01 codes cover report request checks: from date, to date, page number and fetch size.
     * They are numbered 0001 to 0004 in declaration order.
     */
    INVALID_REPORT_FROM_DATE("REP01_0001"), // Invalid from date error code
    INVALID_REPORT_TO_DATE("REP01_0002"), // Invalid to date error code
    INVALID_PUBLISHER_ID("PUB01_0001"), // Invalid publisher error code
    INVALID_PAGE_NO("REP01_0003"),
    INVALID_FETCH_SIZE("REP01_0004"),
    /**
     * Declaration order does not follow code order. CC codes appear between REP, PUB and DP ones,
     * so values() order says nothing about how the codes sort.
     */
    RESOURCE_ACCESS_FORBIDDEN("CC02_0002"), // Resource Access is forbidden
                                            // error code
    NO_RECORDS_FOUND("CC03_0001"), // No records found error code
    RESOURCE_NOT_FOUND("CC03_0004"), // Requested Resource not found error code
    FATAL_ERROR("CC04_01"), // Fatal Error
    INVALID_DEMANDPARTNER_ID("DP01_0001"), // Invalid Demand Partner Id
    DUPLICATE_EMAIL("CC03_0002"), // Duplicate Email
    OPERATION_NOT_ALLOWED("CC03_0005"), // OPERATION not ALLOWED
    DUPLICATE_SITE("PUB01_0002"), // Duplicate Site
    /**
     * Unreachable Site domain
     */
    UNREACHABLE_SITE_DOMAIN("PUB01_0003"),
    INVALID_PARENT_CITYGEO_ID("CS01_0001"), // Invalid parent city geo id
    INVALID_PARENT_REGIONGEO_ID("CS01_0002"), // Invalid parent region geo id
    /**
     * INVALID_ENUM and INVALID_PARAMETER return the same code, "CC01_0002", so a caller that sees
     * only the code cannot tell the two apart.
     */
    INVALID_ENUM("CC01_0002"), // INVALID ENUM
    INVALID_INPUT_ID("CC01_0001"), // INVALID ID PASSED
    INVALID_PARAMETER("CC01_0002"), // INVALID PARAMETER
    NOTHING_TO_DO("CC01_0003"), // NOTHING TO DO
    INVALID_URL_LENGTH("CC01_0005"), // INVALID LENGTH
    DUPLICATE_PLACEMENT("PUB01_0004"), // Duplicate Placement
    READONLY_PARAMETER("CC01_0004"), // READ ONLY PARAMETER
    DUPLICATE_ADTAG("PUB01_0005"), // Duplicate Adtag
    DUPLICATE_ADACTIVE_ACCOUNT("PUB01_0006"), // Duplicate Adactive Account
    PLACMENT_NOT_SUPPORTED("PUB01_0007"), // Placement is not
                                          // Supported
    PLATFORM_NOT_SUPPORTED("PUB01_0008"), // Platform is not Supported
    DEFAULT_GEO_PLACEMET_REQUIRED("PUB01_0009"), // Default Geo Placement is
                                                 // required
    DEFAULT_GEO_REQUIRED("PUB01_00010"), // Default Geo is required
    GEOS_WITH_DEFAULT("PUB01_00011"), // Error code for applying geos to default
                                      // geo placement
    DEFAULT_SITE_DELETE_NOT_ALLOWED("PUB01_00012"), // Error code for absence of
                                                    // default site
                                                    // configuration
    DELETE_ASSOCIATED_AD_TAGS("PUB01_00013"), // Error code for deleting
                                              // associated ad tags
    SITE_DECISION_MANAGER_ENABLED("PUB01_00014"), // Error code for trying to
                                                  // add ad tag to site with
                                                  // decision manager
    NO_AUDIENCE_FOUND("AUD01_0001"), // No audience found error code
    INVALID_AUDIENCE_ID("AUD01_0002"), // Invalid audience Id error code
    NO_AUDIENCE_RECEIVED("AUD01_0003"), // No audience received error code
    /**
     * The audience codes from here on share the AUD01 prefix. Their sequence rises with
     * declaration order but skips 0006, 0007, 0028 and 0044.
     */
    INVALID_ACCOUNT_ID_OR_DATA_PROVIDER_CLIENT_ID("AUD01_0004"), // Invalid
                                                                 // account Id
                                                                 // error code
    INVALID_DATA_PROVIDER_ID("AUD01_0005"), // Invalid data provider Id error
                                            // code

    INVALID_AUDIENCE_NAME("AUD01_0008"), // Name cannot be null
    INVALID_AUDIENCE_DESCRIPTION("AUD01_0009"), // Description cannot be null
    INVALID_PROVIDER_AUDIENCE_ID("AUD01_0010"), // providerAudienceId cannot be
                                                // null
    INVALID_AUDIENCE_DEFINITION("AUD01_0011"), // Invalid Audience Definition
    INVALID_DATA_PROVIDER_DATA_TRANSFER_CODE("AUD01_0012"), // Invalid data
                                                            // transfer code
                                                            // error code
    INVALID_DATA_PROVIDER_FOR_PUBLISHER("AUD01_0013"), // Invalid data provider
                                                       // for publisher error
                                                       // code
    DUPLICATE_AUDIENCE("AUD01_0014"), // Duplicate audience error code
    NO_DATA_PROVIDER_RECEIVED("AUD01_0015"), // No data provider received error
                                             // code
    INVALID_DATA_PROVIDER_STATUS("AUD01_0016"), // Invalid data provider status
                                                // error code
    INVALID_DATA_PROVIDER_NAME("AUD01_0017"), // Invalid data provider name
                                              // error code

    INVALID_DATA_PROVIDER_DESCRIPTION("AUD01_0018"), // Invalid data provider
                                                     // description error code

    INVALID_DATA_PROVIDER_PRIVACY_POLICY_URL("AUD01_0019"), // Invalid data provider
                                                         // privacy policy url error code

    INVALID_DATA_PROVIDER_SETTINGS("AUD01_0020"), // Invalid data provider
                                                  // settings error code
    INVALID_DATA_PROVIDER_DATA_TYPE_ID("AUD01_0021"), // Invalid data provider
                                                      // dataTypeName error code
    INVALID_DATA_PROVIDER_PIXELS("AUD01_0022"), // Invalid data provider
                                                // dataPixels error code
    DUPLICATE_DATA_PROVIDER_NAME("AUD01_0023"), // Data Provider with same name
                                                // already exists
    NO_DATA_PROVIDERS_FOUND("AUD01_0024"), // No data Provider found with given
                                           // criteria
    DP_SYNC_UP_FAILED("AUD01_0025"), // Service error while trying to sync up
                                     // with Audience Service
    INVALID_DATA_PROVIDER_CLIENT_ID("AUD01_0026"), // Invalid data Provider
                                                   // Client Id
    INVALID_DATA_PROVIDER_ID_OVER_CONTEXT("AUD01_0027"), // Invalid Data
                                                         // Provider Id
    INVALID_PUBLISHER_ID_OVER_CONTEXT("AUD01_0029"), // Invalid Publisher ID
                                                     // Over Context

    INVALID_AUDIENCE_ID_OVER_CONTEXT("AUD01_0030"), // Invalid AudienceID Over
                                                    // Context
    INVALID_DATA_PROVIDER_FOR_CLIENT("AUD01_0031"), // Data Provider is not
                                                    // entitled to client
    DATA_PROVIDER_ID_UPDATION_NOT_ALLOWED("AUD01_0032"), // Updation of data
                                                         // provider Id is not
                                                         // allowed for
                                                         // audience

    PROVIDER_AUDIENCE_ID_UPDATION_NOT_ALLOWED("AUD01_0033"), // Updation of
                                                             // provider
                                                             // audience Id is
                                                             // not allowed for
                                                             // audience

    INVALID_QUERY_INFIX("AUD01_0034"), // Invalid Query Clause Passed
    /**
     * DUPLICATE_AUDIENCE ("AUD01_0014") and this constant name different conditions and carry
     * different codes.
     */
    DUPLICATE_AUDIENCE_NAME("AUD01_0035"), // Duplication Audience Name Found
    INVALID_ACCOUNT_ID("AUD01_0036"), // Invalid Account Id Passed
    INVALID_ACCOUNT_TYPE_ID("AUD01_0037"), // Invalid Account Type Id Passed
    /**
     * No Audience Report Criteria Received
     */
    NO_AUDIENCE_REPORT_CRITERIA_RECEIVED("AUD01_0038"),
    /**
     * No AimTag Found For Publisher
     */
    NO_AIMTAG_FOR_PUBLISHER("AUD01_0039"),
    /**
     * Invalid AimTag Name
     */
    INVALID_AIMTAG_NAME("AUD01_0040"),
    /**
     * Invalid AimTag Description
     */
    INVALID_AIMTAG_DESCRIPTION("AUD01_0041"),
    /**
     * Duplicate Name of AimTag
     */
    DUPLICATE_AIMTAG("AUD01_0042"),

    /*
     * Error While Saving AimTag
     */
    ERROR_WHILE_SAVING_AIMTAG("AUD01_0043"),
    /**
     * Invalid AimTag ID PASSED
     */
    INVALID_AIMTAG_ID_PASSED("AUD01_0045"),
    /**
     * No AIMTAG Over Context
     */
    NO_AIMTAG_RECEIVED("AUD01_0046"),
    /**
     * Updation Of AIMTAG Failed
     */
    ERROR_UPDATING_AIMTAG("AUD01_0047"),
    /**
     * Audience Sync Up Failed
     */
    AUDIENCE_SYNC_UP_FAILED("AUD01_0048"),
    /**
     * Saving Data to Third Party Failed
     */
    CLIENT_INTEGRATION_FAILED("AUD01_0049"), // CLIENT INTEGRATION FAILED
    /**
     * Unable to Fetch Audiences
     */
    UNABLE_TO_FETCH_AUDIENCE("AUD01_0050"),
    /**
     * Error Updating Audiences
     */
    ERROR_UPDATING_AUDIENCE("AUD01_0051"),
    /**
     * Duplicate UserPixel Found
     */
    DUPLICATE_PIXEL_FOUND("AUD01_0052"),
    /**
     * Error Creating Universal Pixel
     */
    UNIVERSAL_PIXEL_CREATION_ERROR("AUD01_0053"),

    /**
     * Universal Pixel Site Mapping Error
     */
    UNIVERSAL_PIXEL_SITE_MAPPING_ERROR("AUD01_0054"),

    /**
     * Universal Pixel Additional Pixel Mapping Error
     */
    UNIVERSAL_PIXEL_ADDITIONAL_PIXEL_MAPPING_ERROR("AUD01_0055"),

    /**
     * Error in updating Enable Flag
     */
    UNIVERSAL_PIXEL_ENABLE_ERROR("AUD01_0056"),

    /**
     * Universal Pixel Push Error
     */
    UNIVERSAL_PIXEL_PUSH_ERROR("AUD01_0057"),
    /**
     * PixelAction-Pixel Mapping Failure
     */
    DATA_PIXEL_CREATION_MAPPING_FAILURE("AUD01_0058"),
    /**
     * Site Approval Request Update Failure
     */
    SITE_APPROVAL_REQUEST_UPDATE_FAILURE("AUD01_0059"),
    /**
     * User Doest Not have Site Access for Universal Pixel Creation
     */
    UNIVERSAL_PIXEL_SITE_ACCESS_ERROR("AUD01_0060"),
    /**
     * Invalid Product Id Passed
     */
    INVALID_PRODUCT_ID("AUD01_0061"),
    /**
     * Invalid Action Name Passed
     */
    INVALID_ACTION_PASSED("AUD01_0062"),
    /**
     * Product Not Active
     */
    PRODUCT_DISABLED("AUD01_0063"),

    /**
     * Attempt To Delete Pushed Product -Denied
     */
    UNABLE_TO_DELETE_PUBLISHED_PRODUCT("AUD01_0064"),

    /**
     * No Pixels found for search creteria
     */
    NO_PIXELS_FOUND("AUD01_0065"),
    /**
     * No Pixel received error code
     */
    NO_PIXEL_RECEIVED("AUD01_0066"),

    /**
     * InvalidPixel ID
     */
    INVALID_PIXEL_ID("AUD01_0067"),

    /**
     * Invalid Pixel name
     */
    INVALID_PIXEL_NAME("AUD01_0068"),
    /**
     * Invalid Pixel Description
     */
    INVALID_PIXEL_DESCRIPTION("AUD01_0069"),

    /**
     * Invalid Pixel Code
     */
    INVALID_PIXEL_CODE("AUD01_0070"),

    /**
     * Invalid Universal Pixel ID
     */
    INVALID_UNIVERSAL_PIXEL_ID("AUD01_0071"),
    /**
     * Error creating data pixel
     */
    DATA_PIXEL_CREATION_ERROR("AUD01_0072"),
    /**
     * Invalid Site List provided
     */
    INVALID_SITE_LIST("AUD01_0073"),
    /**
     * NO product ID received error code
     */
    NO_PRODUCT_RECEIVED("AUD01_0074"),
    /**
     * Product Description is too long
     */
    TOO_LONG_PRODUCT_DESCRIPTION("AUD01_0075"),
    /**
     * Campaign is Active for this Audience
     */
    CANNOT_RECALL_BAECAUSE_OF_ACTIVE_CAMPAIGN("AUD01_0076"),
    /**
     * Campaign is Active for this Audience
     */
    CANNOT_DELETE_BAECAUSE_OF_ACTIVE_CAMPAIGN("AUD01_0077"),

    /**
     * ECPM_NOT_PASSED holds the highest audience sequence, "AUD01_0078". A code taken from this
     * list must not match one already declared, or two constants will share it.
     */
    ECPM_NOT_PASSED("AUD01_0078"),
    /**
     * Invalid pulse id codes
     */
    INVALID_PULSE_ID("HB01_0001"),
    /**
     * The HB01 codes for pulse, workflow, process, executable, data center, IP address and
     * execution checks run from 0001 to 0014 in declaration order without a gap.
     */
    INVALID_PULSE_ID_OVER_CONTEXT("HB01_0002"),
    INVALID_PULSE_CRITERIA("HB01_0003"),
    /**
     * Invalid workflow id codes
     */
    INVALID_WORKFLOW_ID_OR_NAME("HB01_0004"),
    /**
     * The *_ID_OR_NAME codes (0004 to 0006) and the matching *_ID codes (0008 to 0010) are
     * separate constants with separate codes.
     */
    INVALID_PROCESS_ID_OR_NAME("HB01_0005"),
    INVALID_EXECUTABLE_ID_OR_NAME("HB01_0006"),
    INVALID_PULSE("HB01_0007"),
    INVALID_WORKFLOW_ID("HB01_0008"),
    INVALID_PROCESS_ID("HB01_0009"),
    INVALID_EXECUTABLE_ID("HB01_0010"),
    INVALID_DC_ID("HB01_0011"),
    INVALID_IP_ADDRESS("HB01_0012"),

    INVALID_EXECUTION_STATE_ID("HB01_0013"),
    INVALID_EXECUTION_PERCENTAGE("HB01_0014"),
    

    /**
     * Error in creating captcha
     */
    ERROR_CREATING_CAPTCHA("CS02_01"),

    /**
     * Field size limit exceeded error code, service 02
     */
    FIELD_SIZE_LIMIT_EXCEEDED("PUB02_0001"),

    /**
     * Minimum field(s) size required error code, service 02
     */
    MINIMUM_FIELD_SIZE_REQUIRED("PUB02_0003"),

    /**
     * Duplicate field(s) error code, service 02
     */
    DUPLICATE_FIELD("PUB02_0006"),
    /**
     * At least one site or application required
     */
    ONE_APP_REQUIRED("PUB02_0007"),
    /**
     * Unable to fetch data
     */
    UNABLE_TO_FETCH_DATA("PUB02_0009"),
    /**
     * Error fetching report
     */
    ERROR_FETCHING_REPORT("CS03_01"),
    
    /**
     * Invalid Entity passed
     */
    INVALID_ACCESS_TO_ENTITY("CC03_0009"),

    /**
     * multiple network placements created for same site and network
     */
    MULTIPLE_NETWORK_PLACEMENT("PUB03_0001"),

    /**
     * NO_NETWORK_PLACEMENT and MISSING_INVALID_PARAM use "CC01_0002" rather than a PUB03 code.
     * Four constants in all share that string, so any lookup from code back to constant can match
     * any of them.
     */
    NO_NETWORK_PLACEMENT("CC01_0002"),
    MISSING_INVALID_PARAM("CC01_0002"),
    /**
     * The PUB03 group assigns 0001 and 0003 here; 0002 does not appear in this enum.
     */
    ADSIZE_NOT_SUPPORTED("PUB03_0003");

    private String code;

    /**
     * The code is assigned only here. ordinal() and values() follow declaration order, so
     * inserting a constant in the middle shifts the ordinal of every later one.
     */
    private ErrorCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored string as declared, with no trimming or formatting.
     */
    public String getCode() {
        return code;
    }
}
