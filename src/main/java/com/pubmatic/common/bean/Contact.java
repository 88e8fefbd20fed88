package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * A publisher's payment contact, held by PublisherPaymentDetails. No code reads its details yet.
 */
public class Contact implements Serializable {

	private static final long serialVersionUID = 1L;

}
