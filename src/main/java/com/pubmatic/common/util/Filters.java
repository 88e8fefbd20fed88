/*
 * Keeps an ordered list of predicates and applies them one after another to a collection, so only
 * elements passing every predicate survive. addPredicate returns this for chaining, and the list
 * persists across apply calls.
 */
package com.pubmatic.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class Filters<T> {

	List<Predicate<T>> predicates = new LinkedList<Predicate<T>>();

	private List<Predicate<T>> getPredicates() {
		return predicates;
	}

	public Filters<T> addPredicate(Predicate<T> predicate) {
		getPredicates().add(predicate);
		return this;
	}

	private Collection<T> filter(Collection<T> target, Predicate<T> predicate) {
		if (target == null)
			return null;
		Collection<T> result = new ArrayList<T>();
		for (T element : target) {
			if (predicate.check(element))
				result.add(element);
		}
		return result;
	}

	/**
	 * With no predicates the same instance is returned; otherwise each pass builds a new
	 * ArrayList, and null input stays null.
	 */
	public Collection<T> apply(Collection<T> toBeFiltered) {
		if (getPredicates().isEmpty())
			return toBeFiltered;
		for (Predicate<T> predicate : getPredicates()) {
			toBeFiltered = filter(toBeFiltered, predicate);
		}
		return toBeFiltered;
	}

	public interface Predicate<T> {
		boolean check(T item);
	}
}
