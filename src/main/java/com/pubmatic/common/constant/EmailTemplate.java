package com.pubmatic.common.constant;

/**
 * Stores Email details for any kind of email sent by the application
 */
public enum EmailTemplate {

    /**
     * Each constant binds a template file, a sender, a subject and an HTML flag. All of them share
     * one sender, and only ACCCOUNT_CONFIRM is marked as HTML, so every other email is plain text.
     */
    ACCCOUNT_CONFIRM("confirmation.vm", "support@mailer.example", "Welcome to AdPlatform!",
            true), NEW_PASSWORD("forgotpassword.vm", "support@mailer.example",
            "Your AdPlatform account has been updated", false), 
            EXCEPTION_OCCURED("exceptionAlert.vm", "support@mailer.example",
            "There is an exeption in production; please check", false),
            OPEN_SDK_SIGN_UP("opensdksignup.vm", "support@mailer.example",
            "Thank you for Signing Up to download AdPlatform SDK !", false), 
            ACCOUNT_APPROVED("accountapproved.vm", "support@mailer.example",
            "Your AdPlatform account has been approved", false),
            PACKAGE_SELECTED_NOTIFIER("packageDetails.vm",
            "support@mailer.example",
            "New packages have been selected for Deal/Proposal creation",
            false);

    private String template;
    private String from;
    private String subject;
    private boolean isHtml;

    /**
     * The fields are assigned only here, so each constant keeps the values it was declared with
     * for the life of the application.
     */
    private EmailTemplate(String template, String from, String subject, boolean isHtml) {
        this.template = template;
        this.from = from;
        this.subject = subject;
        this.isHtml = isHtml;
    }

    /**
     * A velocity template to be used to construct Email body
     */
    public String getTemplate() {
        return this.template;
    }

    /**
     * Default from for Email address to be display to the end user
     */
    public String getFrom() {
        return from;
    }

    /**
     * Subject to be set to the Email with this kind of event
     */
    public String getSubject() {
        return subject;
    }

    /**
     * flag saying whether it is HTML or TEXT kind of email
     */
    public boolean isHtml() {
        return isHtml;
    }

}
