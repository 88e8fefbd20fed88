package com.pubmatic.common.services;

/**
 * This interface provides functionality for retrieving new id to
 * be used for new entity in any entity creation operation
 * 
 */
public interface NewIdService 
{

	/**
	 * @return next available Id
	 */
        public long getNextId();
    
}
