package com.pubmatic.common.services;

import com.pubmatic.common.bean.Publisher;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.Service;

import java.util.List;

/**
 * Service interface for Publisher entity.
 * <p>
 * Contains service methods of Publisher entity.
 */
public interface PublisherService extends Service<Long, Publisher>, ExtendedBulkService<Long, Publisher> {

    /**
     * {@inheritDoc}
     */
    @Override
    List<Publisher> getListByIds(final Long publisherId, final List<Long> ids, final List<String> extraFields);

    /**
     * This method returns list of {@link Publisher} on the basis of publisherId and publisher's pubtypeId.
     * 
     * @param publisherId
     *        Long
     * @param pubType
     *        Integer
     * @param extraFields
     *        extraFields
     * @return List<{@link Publisher}>
     * @throws ServiceException
     *         if the lookup fails
     */
    List<Publisher> getListByPubType(Long publisherId, Integer pubType, final List<String> extraFields) throws ServiceException;
}
