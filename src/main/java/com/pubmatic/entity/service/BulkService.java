package com.pubmatic.entity.service;

import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;

/**
 * Various Bulk operations used in service layer.
 * 
 * 
 */

public interface BulkService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> extends BulkReadService<ID, ENTITY>, BulkWriteService<ID, ENTITY>{

}
