package com.pubmatic.common.services;

import com.pubmatic.common.bean.PublisherType;
import com.pubmatic.entity.service.Service;

import java.util.List;

/**
 * Service interface for PublisherType entity.
 * <p>
 * Contains service methods of PublisherType entity.
 */
public interface PublisherTypeService extends Service<Integer, PublisherType> {

    /**
     * {@inheritDoc}
     */
    List<PublisherType> getListByIds(final Long userId, final List<Integer> ids, final List<String> extraFields);
}
