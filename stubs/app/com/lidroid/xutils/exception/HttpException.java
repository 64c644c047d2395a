package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils 2's HttpException.
 */
public class HttpException extends Exception {

	/**
	 * Keeps no exception code, unlike xUtils 2's HttpException; a status code survives only inside
	 * the message.
	 */
	public HttpException(String msg) {
		super(msg);
	}
}
