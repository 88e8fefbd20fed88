package com.pubmatic.common.email.alertcommunicator;

import com.google.gson.Gson;
import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlert;
import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlertBean;
import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlertParam;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.cxf.phase.PhaseInterceptorChain;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.message.BasicHeader;
import org.apache.http.nio.client.HttpAsyncClient;

/**
 * The Class AbstractAlert.
 */
public abstract class AbstractAlert implements Alert {

    /** The log. */
    private static final Log log = LogFactory.getLog(AbstractAlert.class);

    /** The method name to configuration mapping. */
    protected Map<String, Configuration> methodNameToConfigurationMapping;

    /** The CONSTANT - Alert id for Site alerts. */
    protected final Long SITE_ALERT_ID = 10L;

    /** The CONSTANT - Alert id for Ad Tag alerts. */
    protected final Long AD_TAG_ALERT_ID = 11L;

    /** The CONSTANT - Alert id for Pub alerts. */
    protected final Long PUBLISHER_ALERT_ID = 12L;

    /** The CONSTANT - Business entity. */
    protected final String BUSINESS_ENTITY_KEY = "BUSINESS_ENTITY";

    /** The CONSTANT - Business entity identifier. */
    protected final String BUSINESS_ENTITY_IDENTIFIER_KEY = "BUSINESS_ENTITY_IDENTIFIER";

    /** The CONSTANT - Action performed. */
    protected final String ACTION_PERFORMED_KEY = "ACTION_PERFORMED";

    /** The CONSTANT - Date. */
    protected final String DATE_KEY = "DATE";

    /** The CONSTANT - SPACE. */
    protected final String SPACE = " ";

    /** The CONSTANT - line break in email. */
    protected final String LINE_BREAK = "<br/>";

    /** The alert server url. */
    protected String alertServerUrl;

    /**
     * Inits the alert configuration.
     */
    protected abstract void inItAlertConfiguration();

    /**
     * Gets the alert server url.
     * 
     * @return the alertServerUrl
     */
    public String getAlertServerUrl() {
        return alertServerUrl;
    }

    /**
     * Sets the alert server url.
     * 
     * @param alertServerUrl
     *            the alertServerUrl to set
     */
    public void setAlertServerUrl(String alertServerUrl) {
        this.alertServerUrl = alertServerUrl;
    }

    /**
     * Gets the business identifier value.
     * 
     * @param argumentArray
     *            the argument array
     * @param configuration
     *            the configuration
     * @return the business identifier value
     */
    protected String getBusinessIdentifierValue(Object[] argumentArray, Configuration configuration) {
        // Iterate through business entity list
        Iterator<BusinessEntityIdentifier> iter = configuration.getBusinessEntityIdentifierIndexList().iterator();
        // Each entry adds a line break, its prefix and the argument at its index, so a non-empty
        // result always starts with <br/>. Example: prefix "Site", index 2, argumentArray[2] = 45
        // gives "<br/>Site : 45". An empty list yields "". An index past the array end throws
        // ArrayIndexOutOfBoundsException, and a null list throws NullPointerException.
        StringBuilder identifier = new StringBuilder();
        while (iter.hasNext()) {
            BusinessEntityIdentifier businessEntityIdentifier = iter.next();
            // Append the prefix like Pub Id and value like "123"
            identifier.append(LINE_BREAK).append(businessEntityIdentifier.getPrefixString()).append(SPACE).append(":")
                    .append(SPACE);
            // append the value
            identifier.append(argumentArray[businessEntityIdentifier.getArgumentIndex()]);

        }
        return identifier.toString();
    }

    /**
     * Generate json string.
     * 
     * @param publishAlertBean
     *            the publish alert bean
     * @return the string
     */
    protected String generateJSONString(Object publishAlertBean) {
        // A new Gson is built per call; by default it leaves fields whose value is null out of the
        // JSON.
        Gson gsonObject = new Gson();
        return gsonObject.toJson(publishAlertBean);
    }

    /**
     * Inits the Common configuration.
     * 
     * @param configuration
     *            the configuration
     * @param alertId
     *            the alert id
     * @param actionPerformed
     *            the action performed
     * @param businessEntityName
     *            the business entity name
     */
    protected void inItCommonConfiguration(Configuration configuration, Long alertId, String actionPerformed, String businessEntityName) {
        // Every configuration assumes the intercepted method takes the user id at argument 0 and
        // the pub id at argument 1. generateRequest casts argument 1 to Long, so any other type
        // there throws ClassCastException.
        configuration.setUserIdIndex(0);
        configuration.setPubIdIndex(1);
        configuration.setAlertId(alertId);
        configuration.setActionPerformed(actionPerformed);
        configuration.setBusinessEntityName(businessEntityName);
    }

    /**
     * methodName must be a key that inItAlertConfiguration put into
     * methodNameToConfigurationMapping. An unknown name leaves configuration null, and its first
     * use throws NullPointerException.
     */
    @Override
    public String generateRequest(Object[] argumentArray, String methodName) throws AlertException {
        // Get configuration for the called method
        Configuration configuration = methodNameToConfigurationMapping.get(methodName);

        // The user id is read from the current thread's CXF message exchange under "user_id", not
        // from the arguments. This only works while a CXF request is being processed on this
        // thread.
        PublishAlertBean publishAlertBean = new PublishAlertBean();

        // User Id
        Long userId = (Long) PhaseInterceptorChain.getCurrentMessage().getExchange().get("user_id");
        // Pub Id
        Integer pubIdIndex = configuration.getPubIdIndex();
        Long pubId = null;
        if (pubIdIndex != null) {
            pubId = (Long) argumentArray[pubIdIndex];
        } else {
            // Reached only if a configuration leaves pubIdIndex null; inItCommonConfiguration
            // always sets it to 1.
            pubId = 20218L;
        }
        // Alert Id
        Long alertId = configuration.getAlertId();
        // Set first mandatory object
        PublishAlert publishAlert = new PublishAlert(1L, alertId, pubId, "P", new Timestamp(System.currentTimeMillis()));
        publishAlert.setRecCreUser(userId);
        publishAlert.setRecCreModule("API");
        publishAlertBean.setPublishAlert(publishAlert);
        // Set Params
        List<PublishAlertParam> paramList = new ArrayList<PublishAlertParam>(5);
        // Set BUSINESS_ENTITY_IDENTIFIER_KEY
        PublishAlertParam businessEntityIdentifierParameter = new PublishAlertParam(alertId, BUSINESS_ENTITY_IDENTIFIER_KEY,
                getBusinessIdentifierValue(argumentArray, configuration));
        // Params are added in a fixed order: identifier, entity, action, then date.
        paramList.add(businessEntityIdentifierParameter);
        // Business Entity
        PublishAlertParam businessEntityParameter = new PublishAlertParam(alertId, BUSINESS_ENTITY_KEY, configuration.getBusinessEntityName());
        paramList.add(businessEntityParameter);
        // Action Performed
        PublishAlertParam actionPerformedParameter = new PublishAlertParam(alertId, ACTION_PERFORMED_KEY, configuration.getActionPerformed());
        paramList.add(actionPerformedParameter);
        // Date

        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        // SimpleDateFormat is not thread-safe, so a fresh instance per call avoids sharing one
        // across requests. The month abbreviation follows the default locale.
        Date date = new Date();
        PublishAlertParam dateParameter = new PublishAlertParam(alertId, DATE_KEY, dateFormat.format(date));
        paramList.add(dateParameter);

        publishAlertBean.setPublishAlertParams(paramList);

        // Generate Json string
        String jsonString = generateJSONString(publishAlertBean);
        log.debug("JSON String in alert URL: " + jsonString);
        String finalUrl = null;
        // URL encode
        try {
            // The JSON travels as a query parameter, so it must be URL-encoded. Characters that
            // ISO-8859-1 cannot represent do not survive this encoding.
            String encodedJson = URLEncoder.encode(jsonString, "ISO-8859-1");
            // alertServerUrl must be set first; a null value would be concatenated as the text
            // "null".
            finalUrl = this.alertServerUrl + "?operId=1&jsonString=" + encodedJson;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            String errorMessage = "Unsupported encoding for url encoding";
            log.error(errorMessage, e);
            throw new AlertException(errorMessage, e);
        }
        return finalUrl;
    }

    /**
     * A new async client is started on every call, and the call then blocks on future.get(). The
     * method is therefore synchronous even though the client is asynchronous.
     */
    @Override
    public String sendAlert(String url) throws AlertException {
        String response = null;
        try {
            HttpAsyncClient httpclient = HttpAsyncClients.createDefault();
            httpclient.start();
            try {
                HttpPost request = new HttpPost(url);
                Header header = new BasicHeader("Content-type", "application/x-www-form-urlencoded");
                request.setHeader(header);
                Future<HttpResponse> future = httpclient.execute(request, null);

                // and wait until response is received
                HttpResponse httpAsynchResponse = future.get();

                // A response with no entity throws NullPointerException here, which the generic
                // catch below wraps as AlertException.
                InputStream contentStream = httpAsynchResponse.getEntity().getContent();
                int size = contentStream.available();
                byte[] byteArr = new byte[size];
                contentStream.read(byteArr);
                // Decoded with the platform default charset.
                response = new String(byteArr);
            } finally {
                // Shut down in finally so the client's threads are released whether or not the
                // request succeeds.
                httpclient.shutdown();
            }
        } catch (IOException e) {
            String errorMessage = "Unable to read the response given by Alert Server";
            log.error(errorMessage, e);
            throw new AlertException(errorMessage, e);
        } catch (Exception e) {
            String errorMessage = "Exception while sending alert";
            log.error(errorMessage, e);
            throw new AlertException(errorMessage, e);
        }
        return response;
    }

    /**
     * The Class BusinessEntityIdentifier.
     */
    class BusinessEntityIdentifier {

        /** The prefix string. */
        private String prefixString;

        /** The argument index. */
        Integer argumentIndex;

        /**
         * Gets the prefix string.
         * 
         * @return the prefixString
         */
        public String getPrefixString() {
            return prefixString;
        }

        /**
         * Gets the argument index.
         * 
         * @return the argumentIndex
         */
        public Integer getArgumentIndex() {
            return argumentIndex;
        }

        /**
         * Instantiates a new business entity identifier.
         * 
         * @param prefixString
         *            the prefix string
         * @param argumentIndex
         *            the argument index
         */
        BusinessEntityIdentifier(String prefixString, Integer argumentIndex) {
            super();
            // prefixString labels the value, and argumentIndex is its position in the intercepted
            // method's argument array.
            this.prefixString = prefixString;
            this.argumentIndex = argumentIndex;
        }
    }

    /**
     * 
     * The Class Configuration.
     */
    class Configuration {

        /** The user id index. */
        private Integer userIdIndex;

        /** The pub id index. */
        private Integer pubIdIndex;

        /** The business entity name. */
        private String businessEntityName;

        /** The alert id. */
        private Long alertId;

        /** The business entity identifier index. */
        private List<BusinessEntityIdentifier> businessEntityIdentifierIndexList;

        /** The action performed on entity */
        private String actionPerformed;

        /**
         * Gets the user id index.
         * 
         * @return the userIdIndex
         */
        public Integer getUserIdIndex() {
            return userIdIndex;
        }

        /**
         * Sets the user id index.
         * 
         * @param userIdIndex
         *            the userIdIndex to set
         */
        public void setUserIdIndex(Integer userIdIndex) {
            this.userIdIndex = userIdIndex;
        }

        /**
         * Gets the pub id index.
         * 
         * @return the pubIdIndex
         */
        public Integer getPubIdIndex() {
            return pubIdIndex;
        }

        /**
         * Sets the pub id index.
         * 
         * @param pubIdIndex
         *            the pubIdIndex to set
         */
        public void setPubIdIndex(Integer pubIdIndex) {
            this.pubIdIndex = pubIdIndex;
        }

        /**
         * Gets the business entity name.
         * 
         * @return the businessEntityName
         */
        public String getBusinessEntityName() {
            return businessEntityName;
        }

        /**
         * Sets the business entity name.
         * 
         * @param businessEntityName
         *            the businessEntityName to set
         */
        public void setBusinessEntityName(String businessEntityName) {
            this.businessEntityName = businessEntityName;
        }

        /**
         * Gets the alert id.
         * 
         * @return the alertId
         */
        public Long getAlertId() {
            return alertId;
        }

        /**
         * Sets the alert id.
         * 
         * @param alertId
         *            the alertId to set
         */
        public void setAlertId(Long alertId) {
            this.alertId = alertId;
        }

        /**
         * Gets the business entity identifier index list.
         * 
         * @return the businessEntityIdentifierIndexList
         */
        public List<BusinessEntityIdentifier> getBusinessEntityIdentifierIndexList() {
            // Must not be null when getBusinessIdentifierValue runs: the base version iterates it,
            // and AdTagAlert reads entries 0 and 1.
            return businessEntityIdentifierIndexList;
        }

        /**
         * Sets the business entity identifier index list.
         * 
         * @param businessEntityIdentifierIndexList
         *            the businessEntityIdentifierIndexList to set
         */
        public void setBusinessEntityIdentifierIndexList(List<BusinessEntityIdentifier> businessEntityIdentifierIndexList) {
            this.businessEntityIdentifierIndexList = businessEntityIdentifierIndexList;
        }

        /**
         * @return the actionPerformed
         */
        public String getActionPerformed() {
            return actionPerformed;
        }

        /**
         * @param actionPerformed
         *            the actionPerformed to set
         */
        public void setActionPerformed(String actionPerformed) {
            this.actionPerformed = actionPerformed;
        }

    }
}
