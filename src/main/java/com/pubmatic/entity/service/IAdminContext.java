package com.pubmatic.entity.service;

/**
 * This is a wrapper interface for holding AdminContext
 *
 */
public interface IAdminContext {

	/**
	 * The held context gives the logged-in owner's id and type.
	 */
	AdminContext getContext();
	void setContext(AdminContext adminContext);
}
