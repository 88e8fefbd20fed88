/*
 * Authenticates each SOAP request from its PubToken HTTP header and records on the exchange who
 * made it. The token is passed as both access token and secret to the injected
 * AuthenticationService, which must be set before any message arrives. On success, the user id,
 * the PubToken and the raw Authorization header are stored under those keys on the exchange of the
 * message the chain is currently handling.
 */
package com.pubmatic.common.webservices.interceptor;

import com.pubmatic.castrum.acl.bean.OAuthToken;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.castrum.acl.service.AuthenticationService;
import com.pubmatic.castrum.acl.util.MessageSourceUtility;
import com.pubmatic.common.constant.ErrorCode;

import javax.servlet.http.HttpServletRequest;
import javax.xml.soap.SOAPMessage;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.binding.soap.saaj.SAAJInInterceptor;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.phase.Phase;
import org.apache.cxf.phase.PhaseInterceptorChain;

public class GetRequestHeaderInformationInterceptor extends AbstractSoapInterceptor {

	private SAAJInInterceptor saajIn = new SAAJInInterceptor();
    private AuthenticationService authenticationService;
	
    public AuthenticationService getAuthenticationService() {
        return authenticationService;
    }

    public void setAuthenticationService(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

	public GetRequestHeaderInformationInterceptor() {
        super(Phase.PRE_PROTOCOL);
        // Orders this interceptor after SAAJInInterceptor within PRE_PROTOCOL, so the SOAPMessage
        // is usually already built by then.
        getAfter().add(SAAJInInterceptor.class.getName());
    }

	@Override
	public void handleMessage(SoapMessage message) throws Fault {
		SOAPMessage doc = message.getContent(SOAPMessage.class);

		// If SAAJ parsing has not happened, the private SAAJInInterceptor builds the SOAPMessage
		// content now.
		if (null == doc) {
			saajIn.handleMessage(message);
			doc = message.getContent(SOAPMessage.class);
		}
		
		HttpServletRequest request = (HttpServletRequest) message.get("HTTP.REQUEST");
		
		String pubtoken = null;
		String oauthBearer = null;
		
		if(request != null)
		{
			pubtoken = request.getHeader("PubToken");
			
			oauthBearer = request.getHeader("Authorization");
		}
		
		// A missing request and a missing PubToken header both end here, while Authorization is
		// optional and may be stored as null.
		if(pubtoken == null)
			throw new RuntimeException(MessageSourceUtility.getInstance().getMessage(ErrorCode.INVALID_ACCESS_TOKEN.getCode()));

		OAuthToken authToken = new OAuthToken();
		
		authToken.setAccessToken(pubtoken);
		authToken.setTokenSecret(pubtoken);
		
		User user = null;
		try {
			user = authenticationService.authenticate(authToken);
		} catch (ACLException e) {
			// Authentication failures are wrapped in a Fault so that the chain's fault handling
			// takes over.
			throw new Fault(e);
		}
		
		PhaseInterceptorChain.getCurrentMessage().getExchange().put("user_id", user.getId());

		PhaseInterceptorChain.getCurrentMessage().getExchange().put("PubToken",pubtoken);
		
		PhaseInterceptorChain.getCurrentMessage().getExchange().put("Authorization",oauthBearer);
		
		
	}

}
