/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Paging (a zero-based start index and a page size) and criteria of a request. The criteria sets
 * are joined by AND; within a set each criterion after the first is joined by its own conjunction.
 */
public class RequestDetails {

	public static final int DEFAULT_PAGE_SIZE = 1000;

	private final Class<?> entityClass;
	private int startIndex;
	private int pageSize = DEFAULT_PAGE_SIZE;
	private final List<List<Criteria>> listOfCriteriaSet = new ArrayList<List<Criteria>>();

	public RequestDetails(Class<?> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<?> getEntityClass() {
		return entityClass;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List<List<Criteria>> getListOfCriteriaSet() {
		return listOfCriteriaSet;
	}

	public void addCriteria(Criteria criteria) {
		List<Criteria> set = new ArrayList<Criteria>();
		set.add(criteria);
		listOfCriteriaSet.add(set);
	}

	public List<Criteria> findCriteria(String name) {
		List<Criteria> found = new ArrayList<Criteria>();
		for (List<Criteria> set : listOfCriteriaSet) {
			for (Criteria criteria : set) {
				if (criteria.getName().equals(name)) {
					found.add(criteria);
				}
			}
		}
		return found;
	}

	public void removeCriteria(String name) {
		for (Iterator<List<Criteria>> sets = listOfCriteriaSet.iterator(); sets.hasNext();) {
			List<Criteria> set = sets.next();
			for (Iterator<Criteria> it = set.iterator(); it.hasNext();) {
				if (it.next().getName().equals(name)) {
					it.remove();
				}
			}
			if (set.isEmpty()) {
				sets.remove();
			}
		}
	}
}
