package com.pubmatic.common.email.alertcommunicator;

/**
 * The Class AlertException.
 */
public class AlertException extends Exception {

    /**
     * Instantiates a new alert exception.
     * 
     * @param message
     *            the message
     * @param e
     *            the cause
     */
    public AlertException(String message, Exception e) {
        super(message, e);

    }
}
