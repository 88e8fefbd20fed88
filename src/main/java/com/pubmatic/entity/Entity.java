package com.pubmatic.entity;

/**
 * This is a marker interface to identify all RTB domain beans.
 * All DTO which are to be used in service layer as DTO or to be
 * used in DAO layer for CRUD operations need to implement this interface.
 */
public interface Entity {
	

}
