/*
 * Exposes the custom parameter list as a Spring service by handing the call straight to the
 * injected CustomParametersDAO, with no filtering, caching or error handling added here.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.CustomParameters;
import com.pubmatic.common.dao.CustomParametersDAO;
import com.pubmatic.common.services.CustomParametersService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomParametersServiceImpl implements CustomParametersService {

    @Autowired
    CustomParametersDAO customParametersDAO;

    @Override
    public List<CustomParameters> getCustomParametersList() {
        return customParametersDAO.getCustomParamList();
    }

}
