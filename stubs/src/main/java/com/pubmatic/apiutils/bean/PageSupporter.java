/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of items and the metadata of the whole result.
 */
public class PageSupporter<T> {

	private List<T> items = new ArrayList<T>();
	private final Map<String, Object> metaData = new HashMap<String, Object>();

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

	public Map<String, Object> getMetaData() {
		return metaData;
	}
}
