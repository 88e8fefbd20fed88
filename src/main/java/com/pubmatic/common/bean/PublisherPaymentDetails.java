package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * This bean contains details of all possible publisher payment options.
 *
 */
public class PublisherPaymentDetails implements Serializable {

	/**
	 * Keep fixed for compatibility with serialized data. Contact and PublisherPaymentMethods must
	 * also be Serializable, or writing this bean throws NotSerializableException.
	 */
	private static final long serialVersionUID = -2752376090234751025L;

	
	/**
	 * Publisher's contact related to payments.
	 */
	private Contact publisherPaymentContact;

	
	/**
	 * Contains all available payment method details for a publisher.
	 */
	private PublisherPaymentMethods publisherPaymentMethods;
	
	/**
	 * @return the publisherPaymentContact
	 */
	public Contact getPublisherPaymentContact() {
		return publisherPaymentContact;
	}

	/**
	 * @param publisherPaymentContact the publisherPaymentContact to set
	 * 
	 */
	public void setPublisherPaymentContact(Contact publisherPaymentContact) {
		this.publisherPaymentContact = publisherPaymentContact;
	}

	/**
	 * @return the publisherPaymentMethods
	 */
	public PublisherPaymentMethods getPublisherPaymentMethods() {
		// Returns the held instance, not a copy, so caller changes show up here.
		return publisherPaymentMethods;
	}
	
	/**
	 * @param publisherPaymentMethods the publisherPaymentMethods to set
	 */
	public void setPublisherPaymentMethods(PublisherPaymentMethods publisherPaymentMethods) {
		this.publisherPaymentMethods = publisherPaymentMethods;
	}
	
	
}
