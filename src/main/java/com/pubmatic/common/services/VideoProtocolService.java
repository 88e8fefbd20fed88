package com.pubmatic.common.services;

import com.pubmatic.common.bean.VideoProtocol;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.Service;

import java.util.List;

/**
 * 
 * Service interface for VideoProtocol entity.
 * <p>
 * Contains service methods of VideoProtocol entity.
 * 
 */
public interface VideoProtocolService extends Service<Integer, VideoProtocol>, ExtendedBulkService<Integer, VideoProtocol> {
    /**
     * {@inheritDoc}
     */
    @Override
    List<VideoProtocol> getListByIds(final Long userId, final List<Integer> ids, final List<String> extraFields);

}
