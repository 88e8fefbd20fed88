/*
 * Null-or-empty checks for collections and maps, plus two set operations built on them. The first
 * collects one named getter's value from each element into a set, using CommonUtils reflection.
 * The second splits an old and a new collection into elements to delete and elements to add,
 * writing into collections the caller supplies.
 */
package com.pubmatic.common.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class CollectionUtils{
	
	private static final Logger LOGGER = Logger.getLogger(CollectionUtils.class);
	
	public static boolean isNullOrEmptyCollection(Collection<?> collection){
		return collection == null || collection.size() == 0;
	}
			
	public static boolean isNullOrEmptyMap(Map<?, ?> map){
		return map == null || map.size() == 0;
	}
	
	@SuppressWarnings("unchecked")
	public static <E> Set<E> convertCollectionToSet(Collection<? extends Object> source, String propertyName) throws Exception{
		if (isNullOrEmptyCollection(source)) {
			LOGGER.warn("No entry present in source collection to be saved in Set");
			return null;
		}
		Set<E> resultSet = new HashSet<E>(source.size());
		for(Object item : source){
			try {
				E value = CommonUtils.getPropertyValueViaReflection(item, propertyName);
				if (value == null) {
					String ValueIsNull = "Value returned as null for " + propertyName
							+ " for " + item;
					LoggerUtils.logWithLevel(LOGGER, Level.DEBUG, ValueIsNull);
					continue;
				} else {
					resultSet.add(value);
				}
			} catch (Exception e) {
				String errorInConversion = "Could not convert collection to Set for the property "
						+ propertyName;
				LOGGER.error(errorInConversion, e);
				throw e;
			}
		}
		return resultSet;
	}
	
	/**
	 * Computes toBeDeleted as existing minus edited and toBeAdded as edited minus existing, adding
	 * into the given collections. With existing {1,2,3} and edited {2,6}, as in main, removals
	 * become {1,3} and additions become {6}.
	 */
	public static<T> void getEntitiesToAddAndDelete(Collection<T> existing, Collection<T> edited,
			Collection<T> toBeDeleted, Collection<T> toBeAdded) {
		// An output collection may be null only when its matching input is null or empty;
		// otherwise the method logs and returns before writing to either output.
		if(toBeAdded == null && !isNullOrEmptyCollection(edited)){
			LOGGER.error("Collection in which you wish to store additions can not be null");
			return;
		}
		if(toBeDeleted == null && !isNullOrEmptyCollection(existing)){
			LOGGER.error("Collection in which you wish to store removals can not be null");
			return;
		}
		
		
		boolean existingAndToBeDeletedAreNull = isNullOrEmptyCollection(existing) && isNullOrEmptyCollection(toBeDeleted);
		// Deletions are computed only when edited is non-null, so a null edited leaves toBeDeleted
		// untouched even if existing has entries.
		if(!existingAndToBeDeletedAreNull && edited != null){
			if (existing != null) {
				toBeDeleted.addAll(existing);
			}
			toBeDeleted.removeAll(edited);
		}
		boolean editedAndToBeAddedAreNull = isNullOrEmptyCollection(edited) && isNullOrEmptyCollection(toBeAdded);
		if(!editedAndToBeAddedAreNull){
			if (edited != null) {
				toBeAdded.addAll(edited);
			}
			if(!isNullOrEmptyCollection(existing)){
				toBeAdded.removeAll(existing);
			}
		} 
	}

	
	
	
	public static void main(String[] args) {
		Set<Integer> intSet1 = new HashSet<Integer>(5);
		intSet1.add(Integer.valueOf(1));
		intSet1.add(Integer.valueOf(2));
		intSet1.add(Integer.valueOf(3));
		Set<Integer> intSet2 = new HashSet<Integer>(4);
		intSet2.add(Integer.valueOf(2));
		intSet2.add(Integer.valueOf(6));
		Set<Integer> toBeAdded = new HashSet<Integer>(5);
		Set<Integer> toBeDeleted = new HashSet<Integer>(5);

		System.out.println("B4 operation");
		System.out.println("\tSet 1 = " + intSet1);
		System.out.println("\t Set2 = " + intSet2);
		System.out.println("\t Additions = " + toBeAdded);
		System.out.println("\t Removals = " + toBeDeleted);

		getEntitiesToAddAndDelete(intSet1, intSet2, toBeDeleted, toBeAdded);

		System.out.println("After operation");
		System.out.println("\tSet 1 = " + intSet1);
		System.out.println("\t Set2 = " + intSet2);
		System.out.println("\t Additions = " + toBeAdded);
		System.out.println("\t Removals = " + toBeDeleted);
	}

}
