/*
 * Accepts every VideoProtocol: validate returns true without reading the context, the entity or
 * errorCodes, so no error is reported.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.VideoProtocol;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class VideoProtocolValidator  implements Validator<VideoProtocol> 
{

	@Override
	public Boolean validate(ServiceContext context, VideoProtocol entity,
			List<String> errorCodes) 
	{
		return true;
	}

}
