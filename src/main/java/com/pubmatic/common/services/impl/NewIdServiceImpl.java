/*
 * Hands out a new numeric id by inserting a bean with a random UUID string through NewIdDAO and
 * returning whatever id that bean holds afterwards.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.NewId;
import com.pubmatic.common.dao.NewIdDAO;
import com.pubmatic.common.services.NewIdService;

import java.util.UUID;

public class NewIdServiceImpl implements NewIdService {

	NewIdDAO newIdDAO;
	
	public void setNewIdDAO(NewIdDAO newIdDAO) {
		this.newIdDAO = newIdDAO;
	}

	@Override
	public long getNextId() {
		
		NewId newId = new NewId();
		newId.setGuid( UUID.randomUUID().toString() );
		newIdDAO.insertGuid( newId );
		return newId.getId();
	}
}
