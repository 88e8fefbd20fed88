package com.pubmatic.common.services.impl;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.AdNetwork;
import com.pubmatic.common.bean.AdNetworkImpl;
import com.pubmatic.common.dao.AdNetworkDAO;
import com.pubmatic.common.enums.AdNetworkType;
import com.pubmatic.common.services.AdNetworkService;
import com.pubmatic.common.util.CoreValidationUtility;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * The Class AdNetworkServiceImpl.
 */
public class AdNetworkServiceImpl implements AdNetworkService {
    /** The ad network dao. */
    private AdNetworkDAO adNetworkDAO;

    /**
     * Instantiates a new ad network service impl.
     */
    public AdNetworkServiceImpl() {
    }

    /**
     * 
     * @param adNetworkDAO
     *            adNetworkDAO
     */
    public void setAdNetworkDAO(final AdNetworkDAO adNetworkDAO) {
        this.adNetworkDAO = adNetworkDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<AdNetwork> getAdNetworks(final AdNetworkType adNetworkType, final Set<Long> adNetworkIds) throws APIException {
        // The type must be given; a null type fails here before any DAO call.
        CoreValidationUtility.validateEnumNotNull(adNetworkType, "adNetworkType");
        // A null id set means no id filter, while a non-null set must hold at least one id, so an
        // empty set is rejected rather than read as all networks.
        if (adNetworkIds != null) {
            CoreValidationUtility.validateInputCollectionNotEmpty(adNetworkIds, "adNetworkIds");
        }

        List<AdNetwork> adNetworkList = null;
        // INTEGRATED and GROUP both read direct networks; NON_INTEGRATED reads indirect ones. Any
        // other constant leaves the list null.
        switch (adNetworkType) {
            case INTEGRATED:
                adNetworkList = adNetworkDAO.getDirectAdNetworks(adNetworkIds);
                break;
            case NON_INTEGRATED:
                adNetworkList = adNetworkDAO.getInDirectAdNetworks(adNetworkIds);
                break;
            case GROUP:
                adNetworkList = adNetworkDAO.getDirectAdNetworks(adNetworkIds);
                break;
            default:
                break;
        }
        // A null or empty result, including one from an unmatched type, becomes an error instead
        // of being returned.
        CoreValidationUtility.validateOutPutCollectionNotEmpty(adNetworkList);
        return adNetworkList;
    }

    /**
     * This method returns AdNetwork for given adNetworkId
     * 
     * @param adNetworkId
     *        Long
     * @return {@link AdNetworkImpl}
     */
    @Override
    @Transactional(readOnly = true)
    public AdNetworkImpl getAdNetworkById(final Long adNetworkId) {
        return adNetworkDAO.getAdNetworkById(adNetworkId);
    }

    /**
     * This method checks whether adNetworkId is of the given type
     * 
     * @param adNetworkId
     *        Long
     * @param adNetworkType
     *        {@link AdNetworkType}
     * @return boolean
     */
    @Override
    @Transactional(readOnly = true)
    public boolean isAdNetworkOfType(final Long adNetworkId, final AdNetworkType adNetworkType) {
        final AdNetwork adNetwork = getAdNetworkById(adNetworkId);
        // An unknown id gives false rather than an error.
        return (adNetwork != null && adNetwork.getNetworkType() == adNetworkType);
    }

    /**
     * This method returns list of AdNetwork for given platformId
     * 
     * @param platformId
     *        Integer
     * @return List<AdNetwork>
     */
    @Override
    @Transactional(readOnly = true)
    public List<AdNetwork> getListOfAdNetworkByPlatform(final Integer platformId) {
        return adNetworkDAO.getNetworkListByPlatform(platformId);
    }

}
