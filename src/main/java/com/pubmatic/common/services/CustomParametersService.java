/*
 * One no-argument method that returns CustomParameters as a list.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.CustomParameters;

import java.util.List;

public interface CustomParametersService
{
    public List<CustomParameters>  getCustomParametersList();
}
