/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.bean;

import java.util.ArrayList;

/**
 * A set of criteria joined by one conjunction; it can also hold the criteria of another set.
 */
public class CriteriaList extends ArrayList<Criteria> {

	private static final long serialVersionUID = 1L;

	private final Conjunction conjunction;

	public CriteriaList(Conjunction conjunction) {
		this.conjunction = conjunction;
	}

	public boolean add(CriteriaList criteriaList) {
		return addAll(criteriaList);
	}

	public Conjunction getConjunction() {
		return conjunction;
	}
}
