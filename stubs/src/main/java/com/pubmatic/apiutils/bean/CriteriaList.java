/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.bean;

import java.util.ArrayList;

/**
 * A set of criteria; it can also hold the criteria of another set. Each criterion carries its own
 * conjunction, which is what the mappers read, so the list's conjunction is not kept.
 */
public class CriteriaList extends ArrayList<Criteria> {

	private static final long serialVersionUID = 1L;

	public CriteriaList(Conjunction conjunction) {
	}

	public boolean add(CriteriaList criteriaList) {
		return addAll(criteriaList);
	}
}
