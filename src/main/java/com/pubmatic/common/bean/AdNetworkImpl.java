/*
 * Lets the network type be set from an Integer id, resolved through AdNetworkType.findByValue into
 * the inherited enum field.
 */
package com.pubmatic.common.bean;

import com.pubmatic.common.enums.AdNetworkType;

public class AdNetworkImpl extends AdNetwork{
	public void setNetworkTypeId(Integer networkTypeid){
		super.setNetworkType(AdNetworkType.findByValue(networkTypeid));
	}
}
