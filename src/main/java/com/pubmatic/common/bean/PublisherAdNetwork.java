package com.pubmatic.common.bean;

import com.pubmatic.common.enums.AdNetworkType;

import java.io.Serializable;

/**
 * This is the Bean class to define AdNetwork for perticular publisher 
 * that he/she is subscribed for monetization
 *
 */
public class PublisherAdNetwork implements Serializable{

	/**
	 * Keep this value fixed so instances serialized by earlier builds still deserialize; changing
	 * it makes reading them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5734958789200180077L;

	/**
	 * AdNetwork id.
	 */
	private long adNetworkId;

	/**
	 * Publisher AdServer Account ID
	 */
	private long publisherAdServerAccountId;


	/**
	 * Publisher id.
	 */
	private long publisherId;

	/**
	 * Account Status id.
	 */
	private int accountStatusId;

	/**
	 * User Name.
	 */
	private String userName;

	/**
	 * Password.
	 */
	private String password;

	/**
	 * Flag to check credentials availability
	 */
	private boolean credentialsAvailable;

	/**
	 * AdNetwork Type
	 */
	private AdNetworkType adNetworkType;


	/**
	 * @return the adNetworkId
	 */
	public long getAdNetworkId() {
		return adNetworkId;
	}


	/**
	 * @param adNetworkId the adNetworkId to set
	 */
	public void setAdNetworkId(long adNetworkId) {
		this.adNetworkId = adNetworkId;
	}


	/**
	 * @return the publisherAdServerAccountId
	 */
	public long getPublisherAdServerAccountId() {
		return publisherAdServerAccountId;
	}


	/**
	 * @param publisherAdServerAccountId the publisherAdServerAccountId to set
	 */
	public void setPublisherAdServerAccountId(long publisherAdServerAccountId) {
		this.publisherAdServerAccountId = publisherAdServerAccountId;
	}


	/**
	 * @return the publisherId
	 */
	public long getPublisherId() {
		return publisherId;
	}


	/**
	 * @param publisherId the publisherId to set
	 */
	public void setPublisherId(long publisherId) {
		this.publisherId = publisherId;
	}


	/**
	 * @return the accountStatusId
	 */
	public int getAccountStatusId() {
		return accountStatusId;
	}


	/**
	 * @param accountStatusTypeId the accountStatusId to set
	 */
	public void setAccountStatusId(int accountStatusTypeId) {
		// The parameter name differs, but the setter name makes the bean property
		// "accountStatusId", matching the getter.
		this.accountStatusId = accountStatusTypeId;
	}


	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}


	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}


	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}


	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}


	/**
	 * @return the credentialsAvailable
	 */
	public boolean isCredentialsAvailable() {
		// This flag is stored on its own and is not updated when userName or password change, so
		// callers must keep it consistent with them.
		return credentialsAvailable;
	}


	/**
	 * @param credentialsAvailable the credentialsAvailable to set
	 */
	public void setCredentialsAvailable(boolean credentialsAvailable) {
		this.credentialsAvailable = credentialsAvailable;
	}


	/**
	 * @return the adNetworkType
	 */
	public AdNetworkType getAdNetworkType() {
		// Nothing here checks that this type matches adNetworkId; each is set separately.
		return adNetworkType;
	}


	/**
	 * @param adNetworkType the adNetworkType to set
	 */
	public void setAdNetworkType(AdNetworkType adNetworkType) {
		this.adNetworkType = adNetworkType;
	}

}
