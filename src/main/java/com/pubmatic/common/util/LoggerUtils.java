/*
 * Static helpers that log method entry, exit and elapsed time to a given log4j logger, naming the
 * calling method from the current thread's stack. Each helper checks the level first, so no stack
 * walk or message building happens when that level is disabled.
 */
package com.pubmatic.common.util;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LoggerUtils {

	private static final String ENTERING = "Entering into ";

	private static final String EXITING = "Exiting from ";
	
	private static final String TIME_TAKEN_BY = "Time taken to execute by ";

	private static final String TIME_TAKEN_FOR = "Execution time for";
	
	private static final String SECOND = "seconds";

	public static void entering(Logger logger) {

		if (logger.isInfoEnabled()) {
			// Index 0 is getStackTrace itself and 1 is this helper, so index 2 is its caller;
			// calling through another wrapper method would log the wrapper's name instead.
			StackTraceElement stackTraceElements = Thread.currentThread()
					.getStackTrace()[2];
			String className = stackTraceElements.getClassName();
			String methodName = stackTraceElements.getMethodName();
			logger.info(new StringBuilder(ENTERING).append(className)
					.append('.').append(methodName).toString());
		}
	}

	public static void exiting(Logger logger) {
		if (logger.isInfoEnabled()) {
			StackTraceElement stackTraceElements = Thread.currentThread()
					.getStackTrace()[2];
			String className = stackTraceElements.getClassName();
			String methodName = stackTraceElements.getMethodName();
			logger.info(new StringBuilder(EXITING).append(className)
					.append('.').append(methodName).toString());
		}
	}

	/**
	 * Inputs are milliseconds: start 1000 and stop 3500 give 2500 and 2.5, logged as "...=
	 * 2500(2.5seconds).".
	 */
	public static void logExecutionTime(Logger logger, long startTime,
			long stopTime) {

		long executionTime = (stopTime - startTime);
		double execTimeInSeconds = (double) executionTime / 1000;

		if (logger.isDebugEnabled()) {
			StackTraceElement stackTraceElements = Thread.currentThread()
					.getStackTrace()[2];
			String className = stackTraceElements.getClassName();
			String methodName = stackTraceElements.getMethodName();
			logger.debug(new StringBuilder(TIME_TAKEN_BY).append(className)
					.append('.').append(methodName).append(' ').append('=')
					.append(' ').append(executionTime).append('(')
					.append(execTimeInSeconds).append(SECOND).append(')')
					.append('.').toString());
		}
	}

	public static void debug(Logger logger, String logMessage) {
		if (logger.isDebugEnabled()) {
			logger.debug(logMessage);
		}
	}

	public static void logWithLevel(Logger logger, Level logLevel,
			String logMessage) {
		if (logger.isEnabledFor(logLevel)) {
			logger.log(logLevel, logMessage);
		}
	}

	/**
	 * Names the timed work by the caller's message instead of the stack, e.g. "Execution time for
	 * load= 2500(2.5seconds).".
	 */
	public static void logExecutionTime(Logger logger, String message,
			long startTime, long stopTime) {

		long executionTime = (stopTime - startTime);
		double execTimeInSeconds = (double) executionTime / 1000;
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder(TIME_TAKEN_FOR).append(' ').append(message)
					.append('=').append(' ').append(executionTime).append('(')
					.append(execTimeInSeconds).append(SECOND).append(')')
					.append('.').toString());
		}
	}
}
