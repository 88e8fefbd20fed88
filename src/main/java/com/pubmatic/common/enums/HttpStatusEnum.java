/*
 * Pairs six HTTP statuses with their numeric code, the JAX-RS Response.Status constant and a
 * display text. valueOf(Integer) finds the entry for a numeric code by scanning every constant.
 * The constructor fills the fields through the public setters.
 */
package com.pubmatic.common.enums;

import javax.ws.rs.core.Response;

/**
 * 
 *Enum that adds value to the status codes
 */
public enum HttpStatusEnum {

	OK(200, Response.Status.OK, "OK"),
	BAD_REQUEST(400, Response.Status.BAD_REQUEST, "Bad Request"),
	UNAUTHORIZED(401,Response.Status.UNAUTHORIZED, "Unauthorized"),
	FORBIDDEN(403, Response.Status.FORBIDDEN, "Forbidden"),
	NOT_FOUND(404, Response.Status.NOT_FOUND, "Not Found"),
	INTERNAL_SERVER_ERROR(500,Response.Status.INTERNAL_SERVER_ERROR, "Internal Server Error");
	
	/**
	 * These fields are mutable and the setters are public, so a call such as OK.setStatusCode(201)
	 * changes the shared constant for the whole JVM and alters later valueOf lookups.
	 */
	private Integer _statusCode;
	private Response.Status _status;
	String displayName;

	HttpStatusEnum(Integer statusCode, Response.Status status, String name) {
		setStatusCode(statusCode);
		setStatus(status);
		setDisplayName(name);
	}

	public void setStatusCode(Integer statusCode) {
		_statusCode = statusCode;
	}

	public Integer getStatusCode() {
		return _statusCode;
	}

	public void setStatus(Response.Status status) {
		_status = status;
	}

	public Response.Status getStatus() {
		return _status;
	}
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Overloads the generated valueOf(String); an Integer argument selects this one. equals
	 * compares numeric values, so 404 returns NOT_FOUND.
	 */
	public static HttpStatusEnum valueOf(Integer val){
		for(HttpStatusEnum hse : HttpStatusEnum.values()){
			// A null argument matches nothing, because equals(null) is false for each entry, so
			// the method returns null.
			if(hse.getStatusCode().equals(val)){
				return hse;
			}
		}
		// Codes not listed, such as 302, return null.
		return null;
	}
}
