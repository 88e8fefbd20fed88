package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * This bean contains all details for WireTransfer mode of payment.
 *
 */
public class WireTransfer implements Serializable, Cloneable {

	
	/**
	 * Keep fixed so serialized instances from earlier builds still deserialize.
	 */
	private static final long serialVersionUID = -8264627169980081671L;

	/**
	 * Beneficiary Name
	 */
	private String beneficiaryName;

	/**
	 * Bank Name
	 */
	private String bankName;

	/**
	 * Bank Address
	 */
	private String bankAddress;

	/**
	 * SWIFT Code
	 */
	private String SWIFTCode;

	/**
	 * Routing Number
	 */
	private String routingNumber;

	/**
	 * Beneficiary Bank Account Number
	 */
	private String beneficiaryBankAccountNumber;

	/**
	 * Wire Transfer Instructions
	 */
	private String wireTransferInstructions;
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone(){
		// Copies every field into a new instance without super.clone. Strings are shared because
		// they are immutable. A field added to this class must be copied here too, or the clone
		// will leave it null.
		final WireTransfer cloneObj = new WireTransfer();
		cloneObj.beneficiaryName = this.beneficiaryName;
		cloneObj.bankName = this.bankName;
		cloneObj.bankAddress = this.bankAddress;
		cloneObj.SWIFTCode = this.SWIFTCode;
		cloneObj.routingNumber = this.routingNumber;
		cloneObj.beneficiaryBankAccountNumber = this.beneficiaryBankAccountNumber;
		cloneObj.wireTransferInstructions = this.wireTransferInstructions;
		return cloneObj;
	}

	/**
	 * @return the beneficiaryName
	 */
	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	/**
	 * @param beneficiaryName the beneficiaryName to set
	 */
	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * @param bankName the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * @return the bankAddress
	 */
	public String getBankAddress() {
		return bankAddress;
	}

	/**
	 * @param bankAddress the bankAddress to set
	 */
	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	/**
	 * @return the sWIFTCode
	 */
	public String getSWIFTCode() {
		return SWIFTCode;
	}

	/**
	 * @param sWIFTCode the sWIFTCode to set
	 */
	public void setSWIFTCode(String sWIFTCode) {
		// Field and parameter differ only in the case of the first letter, so this unqualified
		// name refers to the field.
		SWIFTCode = sWIFTCode;
	}

	/**
	 * @return the routingNumber
	 */
	public String getRoutingNumber() {
		return routingNumber;
	}

	/**
	 * @param routingNumber the routingNumber to set
	 */
	public void setRoutingNumber(String routingNumber) {
		this.routingNumber = routingNumber;
	}

	/**
	 * @return the beneficiaryBankAccountNumber
	 */
	public String getBeneficiaryBankAccountNumber() {
		// Kept as a String, so leading zeros in account and routing numbers are preserved.
		return beneficiaryBankAccountNumber;
	}

	/**
	 * @param beneficiaryBankAccountNumber the beneficiaryBankAccountNumber to set
	 */
	public void setBeneficiaryBankAccountNumber(String beneficiaryBankAccountNumber) {
		this.beneficiaryBankAccountNumber = beneficiaryBankAccountNumber;
	}

	/**
	 * @return the wireTransferInstructions
	 */
	public String getWireTransferInstructions() {
		return wireTransferInstructions;
	}

	/**
	 * @param wireTransferInstructions the wireTransferInstructions to set
	 */
	public void setWireTransferInstructions(String wireTransferInstructions) {
		this.wireTransferInstructions = wireTransferInstructions;
	}

}
