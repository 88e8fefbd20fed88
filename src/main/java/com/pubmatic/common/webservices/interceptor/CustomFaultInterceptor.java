/*
 * Turns an exception carried by a CXF message into a JSON error body written straight to the
 * servlet response, then stops the interceptor chain. When the exception or its direct cause is an
 * APIRuntimeException, its error code chooses both the message text and the HTTP status. Any other
 * exception becomes a 500 response with the FATAL_ERROR code. The body is a JSON array holding one
 * APIError.
 */
package com.pubmatic.common.webservices.interceptor;

import com.pubmatic.castrum.acl.util.MessageSourceUtility;
import com.pubmatic.common.bean.APIError;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.exception.APIRuntimeException;
import com.pubmatic.common.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.Response;

import net.sf.json.JSON;
import net.sf.json.JSONSerializer;

import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;

public class CustomFaultInterceptor extends AbstractPhaseInterceptor<Message> {
	/**
	 * Set on every handleMessage call, before any check that can throw, and read through
	 * handleMessageCalled().
	 */
	private boolean handleMessageCalled;

	public CustomFaultInterceptor() {
		// The default placement is the PRE_STREAM phase, and the other constructor lets
		// configuration pick a different phase.
		this(Phase.PRE_STREAM);

	}

	public CustomFaultInterceptor(String phase) {
		super(phase);

	}

	public void handleMessage(Message message) throws Fault {
		handleMessageCalled = true;

		Exception ex = message.getContent(Exception.class);
		if (null == ex) {
			throw new RuntimeException("Exception is expected");
		}
		String errorCode = "";
		Response.Status httpStatus = Response.Status.INTERNAL_SERVER_ERROR;
		// The response comes from the inbound message's HTTP.RESPONSE property, so this must run
		// inside a servlet-hosted exchange.
		HttpServletResponse response = (HttpServletResponse) message
				.getExchange().getInMessage().get("HTTP.RESPONSE");

		List<APIError> errorList = new ArrayList<APIError>();
		try {
			if (ex instanceof APIRuntimeException
					|| ex.getCause() instanceof APIRuntimeException) {
				APIRuntimeException apiRuntimeException = null;
				if (ex instanceof APIRuntimeException) {
					apiRuntimeException = (APIRuntimeException) ex;
				} else if (ex.getCause() instanceof APIRuntimeException) {
					apiRuntimeException = (APIRuntimeException) ex.getCause();
				}
				// apiRuntimeException is non-null here because the enclosing condition guarantees one of
				// the two branches matched.
				errorCode = apiRuntimeException.getErrorCode();

				APIError error = new APIError(errorCode,
						MessageSourceUtility.getInstance().getMessage(
								errorCode));
				httpStatus = CommonUtils.getHttpStatus(errorCode);

				response.setStatus(httpStatus.getStatusCode());
				errorList.add(error);

			} else {
				response.setStatus(httpStatus.getStatusCode());
				APIError error = new APIError(
						ErrorCode.FATAL_ERROR.getCode(),
						MessageSourceUtility.getInstance().getMessage(
								ErrorCode.FATAL_ERROR.getCode()));
				errorList.add(error);

			}

			JSON objJson = JSONSerializer.toJSON(errorList);

			String jsonResponse =  objJson.toString();
			response.getOutputStream().write(jsonResponse.getBytes());
			response.getOutputStream().flush();
			// Aborting keeps later interceptors from writing to a response that already holds this
			// body.
			message.getInterceptorChain().abort();
			return;
		} catch (IOException e) {
			// An IOException while writing is rethrown as a Fault that carries the FATAL_ERROR
			// message text, not the I/O detail.
			throw new Fault(new RuntimeException(
					MessageSourceUtility.getInstance().getMessage(
							ErrorCode.FATAL_ERROR.getCode())));
		}

	}

	protected boolean handleMessageCalled() {
		return handleMessageCalled;
	}

}
