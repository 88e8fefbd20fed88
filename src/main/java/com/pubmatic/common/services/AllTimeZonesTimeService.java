/*
 * Exposes one method whose return type is the concrete HashMap of strings.
 */
package com.pubmatic.common.services;

import java.util.HashMap;

public interface AllTimeZonesTimeService
{
    public HashMap<String, String> getAllTimeZonesTime();    
}
