package com.pubmatic.entity.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * This is a simple class that wraps ArrayList basic functionalities and also
 * carriers meta data associated with the lists.
 * 
 * 
 */
public class PaginatedList<E> extends ArrayList<E> {

	private static final long serialVersionUID = 7724660263254149319L;
	private Map<String, Object> metaData;

	/**
	 * Copies the elements. If the source is a PaginatedList, its metadata map is shared rather
	 * than copied, so a change to it shows in both lists.
	 */
	public PaginatedList(Collection<E> list) {
		super(list);
		if (list instanceof PaginatedList) {
			setMetaDataFromPaginatedList((PaginatedList) list);
		}
	}

	/**
	 * Reachable only by reflection. metaData stays null.
	 */
	@SuppressWarnings("unused")
	private PaginatedList() {
	}

	private void setMetaDataFromPaginatedList(PaginatedList<E> list) {
		metaData = list.metaData;
	}

	public Map<String, Object> getMetaData() {
		return metaData;
	}

	public void setMetaData(Map<String, Object> metaData) {
		this.metaData = metaData;
	}
}
