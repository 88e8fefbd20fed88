package com.pubmatic.common.email.alertcommunicator;

/**
 * The Interface Alert.
 */
public interface Alert {

    /**
     * Generates final URL.
     * 
     * @param argumentArray
     *            the argument array
     * @param methodName
     *            the method name
     * @return the string of URL
     * @throws AlertException
     *             the alert exception
     */
    public String generateRequest(Object[] argumentArray, String methodName) throws AlertException;

    /**
     * Send alert.
     * 
     * @param url
     *            the url
     * @return the string
     * @throws AlertException
     *             the alert exception
     */
    public String sendAlert(String url) throws AlertException;

}
