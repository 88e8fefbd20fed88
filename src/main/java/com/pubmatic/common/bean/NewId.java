package com.pubmatic.common.bean;

/**
 * A row inserted only to draw a new id: NewIdDAO.insertGuid writes guid and sets the generated
 * id back on the bean.
 */
public class NewId {

	private String guid;
	private Long id;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
