/*
 * Authenticates each REST request at the RECEIVE phase from a PubToken value, then stores the
 * resulting user id and the request content type on the exchange. The token is read from the
 * PubToken header, with a PubToken request parameter as fallback. It is passed as both access
 * token and secret to the injected AuthenticationService. Failures are raised as
 * APIRuntimeException carrying an error code.
 */
package com.pubmatic.common.webservices.interceptor;

import com.pubmatic.castrum.acl.bean.OAuthToken;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.castrum.acl.service.AuthenticationService;
import com.pubmatic.castrum.acl.util.MessageSourceUtility;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.exception.APIRuntimeException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.apache.cxf.attachment.AttachmentDeserializer;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;
import org.apache.cxf.phase.PhaseInterceptorChain;

public class GetRestRequestHeaderInformationInterceptor extends AbstractPhaseInterceptor<Message> {

	public GetRestRequestHeaderInformationInterceptor() {
		super(Phase.RECEIVE);
	}

	private AuthenticationService authenticationService;
	
    public AuthenticationService getAuthenticationService() {
        return authenticationService;
    }

    public void setAuthenticationService(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }
    
	public void handleMessage(Message message) {
		
		String contentType = (String)message.get(Message.CONTENT_TYPE);
		
		// The content type is lowercased before the substring test, so e.g. "Multipart/Related;
		// type=text/xml" matches and its attachments are initialized here.
		if(contentType != null && (contentType.toLowerCase().indexOf("multipart/related"))!=-1){
		AttachmentDeserializer ad = new AttachmentDeserializer(message);
		try {
			ad.initializeAttachments();
		} catch (IOException e) {
			throw new Fault(e);
		}
		}
	
		HttpServletRequest request = (HttpServletRequest) message.get("HTTP.REQUEST");

		if(request != null)
			request.getRequestURL().toString();
		
		String accesstoken = null;
		
		if(request != null)
		{
			accesstoken =  request.getHeader("PubToken");
			
			if(accesstoken == null)
				accesstoken = request.getParameter("PubToken");
		}
		
		// No request, no header and no parameter all lead to the INVALID_ACCESS_TOKEN code.
		if(accesstoken == null)
			throw new APIRuntimeException(ErrorCode.INVALID_ACCESS_TOKEN.getCode(), MessageSourceUtility.getInstance().getMessage(ErrorCode.INVALID_ACCESS_TOKEN.getCode()));
		
		OAuthToken authToken = new OAuthToken();
		
		authToken.setAccessToken(accesstoken);
		authToken.setTokenSecret(accesstoken);
		
		User user = null;
		try {
			user = authenticationService.authenticate(authToken);
		} catch (ACLException e) {
			// The ACL error code and message are kept, so callers see the authentication service's
			// reason for the failure.
			throw new APIRuntimeException(e.getErrorcode(), e.getMessage());
		}
		
		PhaseInterceptorChain.getCurrentMessage().getExchange().put("user_id", user.getId());
		
		
		// contentType may be null here, because only the multipart branch required it.
		PhaseInterceptorChain.getCurrentMessage().getExchange().put("Content-Type", contentType);
		
		
	}


}
