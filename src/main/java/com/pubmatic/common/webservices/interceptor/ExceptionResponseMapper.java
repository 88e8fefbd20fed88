package com.pubmatic.common.webservices.interceptor;

import com.pubmatic.castrum.acl.util.MessageSourceUtility;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.APIError;
import com.pubmatic.common.exception.RESTAPIException;
import com.pubmatic.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
@Produces("application/json")
public class ExceptionResponseMapper implements
		ExceptionMapper<APIException> {

	/**
	 * This method will convert the exception to the User Friendly Error Message to be sent to the consumers of WS
	 * 
	 * @param e
	 *            exception which needs to be mapped to user friendly error
	 *            message.
	 */
	@Override
	public Response toResponse(APIException e) {

		Response.Status responseStatus = null;
		List<APIError> errorList = new ArrayList<APIError>();
		// A RESTAPIException can carry several codes. The status is derived from the whole list,
		// and each code becomes its own APIError.
		if(e instanceof RESTAPIException)
		{
		
			RESTAPIException restException = (RESTAPIException) e;
			List<String> errors = restException.getErrorCodes();
			responseStatus = CommonUtils.getHttpStatus(errors);
			for(String error: errors)
				errorList.add(new APIError(error, MessageSourceUtility.getInstance().getMessage(error)));
		
		}
		else
		{
			// Other APIExceptions carry a single code, which sets both the message and the status.
			errorList.add(new APIError(e.getErrorCode(), MessageSourceUtility.getInstance().getMessage(e.getErrorCode())));
			responseStatus = CommonUtils.getHttpStatus(e.getErrorCode());
		}
		
		
		// The list is serialized as JSON because of the Produces annotation on this class.
		return Response.status(responseStatus).entity(errorList).build();
	}

}
