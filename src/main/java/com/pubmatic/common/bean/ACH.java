/*
 * Holds the bank details for one ACH payment as six String properties, each with a plain getter
 * and setter and no checks, so any of them may be null or empty and callers must validate before
 * use.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * This bean contains all details for ACH mode of payment.
 */
public class ACH implements Serializable {

	/**
	 * Fixed serial version; keep it unless the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	private String beneficiaryName;
	private String bankName;
	private String bankAddress;
	private String routingNumber;
	private String beneficiaryBankAccountNumber;
	/**
	 * Two leading capitals make JavaBeans keep the property name ACHInstructions as is, so the
	 * accessors match this field.
	 */
	private String ACHInstructions;

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	public String getRoutingNumber() {
		return routingNumber;
	}

	public void setRoutingNumber(String routingNumber) {
		this.routingNumber = routingNumber;
	}

	public String getBeneficiaryBankAccountNumber() {
		return beneficiaryBankAccountNumber;
	}

	public void setBeneficiaryBankAccountNumber(String beneficiaryBankAccountNumber) {
		this.beneficiaryBankAccountNumber = beneficiaryBankAccountNumber;
	}

	public String getACHInstructions() {
		return ACHInstructions;
	}

	public void setACHInstructions(String ACHInstructions) {
		this.ACHInstructions = ACHInstructions;
	}
}
