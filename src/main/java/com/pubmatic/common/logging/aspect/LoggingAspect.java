package com.pubmatic.common.logging.aspect;

import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.util.ExceptionUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;

/**
 * This aspect is used to log the public method of Service Layer(i.e.
 * BO Implementation Classes). Two methods are used logBefore(JoinPoint) and
 * myAfterThrowing(JoinPoint,Throwable e)
 * 
 */

public class LoggingAspect
{
	/**
	 * Log object used to log the debug statements.
	 */
	private static final Log log = LogFactory.getLog(LoggingAspect.class);

	/**
	 * Called before calling any service method this method is used to log the
	 * arguments.
	 * 
	 * @param joinPoint
	 */
	public void logBefore(JoinPoint joinPoint)
	{

		// Each non-null argument is followed by " , ", while a null argument appends "null" with
		// no separator.
		StringBuilder argStringBuffer = new StringBuilder("[");

		Object[] args = joinPoint.getArgs();
		for (Object currentObject : args) {
			argStringBuffer.append(currentObject == null ? currentObject
					: (currentObject.toString() + " , "));
		}

		log.debug("Arguments:" + argStringBuffer + "]");
		// The join point goes to info, but the argument list above only appears at debug level.
		log.info(joinPoint);
	}

	/**
	 * It is used to log the exception if any thrown from a service method and
	 * throws the APIException.
	 * 
	 * @param joinPoint
	 * @param e
	 * @throws Exception
	 */
	public void myAfterThrowing(JoinPoint joinPoint, Throwable e)
			throws Exception {
		// ACL failures become APIException with the same error code and message and are not
		// logged. An APIException falls through the empty branch and propagates unchanged.
		if (e instanceof ACLException) {
			throw new APIException(((ACLException) e).getErrorcode(),e.getMessage());
		}
		else if(e instanceof APIException)
		{
			
		}
		else{
			// Any other throwable is logged with its arguments and then replaced by a generic
			// FATAL_ERROR, so its original type never reaches the caller.
			APIException apiException = ExceptionUtil.getAPIException(ErrorCode.FATAL_ERROR);		
			logInfo(e, joinPoint);
			throw apiException;
		}
	}

	private void logInfo(Throwable e, JoinPoint joinPoint) {
		StringBuilder argStringBuffer = new StringBuilder(
				"Exception in method ");
		argStringBuffer
				.append(joinPoint.getSignature().getName())
				.append(" with arguments [");

		Object[] args = joinPoint.getArgs();

		for (Object currentObject : args) {
			argStringBuffer.append(currentObject == null ? currentObject
					: (currentObject.toString() + " , "));
		}
		argStringBuffer.append(" ]").append(" Message ").append(e.getMessage());

		// Passing e keeps the stack trace in the log.
		log.error(argStringBuffer.toString(), e);
	}

}
