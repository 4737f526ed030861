/*
 * Checked exception that carries a numeric status code along with an optional message and detail
 * strings. getMessage returns only the stored message field, so the constructor that takes just a
 * code and details leaves it null.
 */
package com.aspose.slides;

class ApiException extends Exception 
{

	private String message;
	private int code;
	private String[] details;
	
	public ApiException(int code, String msg)
	{
		super(msg);
		this.message = msg;
		this.code = code;
	}
	
	public ApiException(int code, String[] details) {
		this.code = code;
		this.details = details;
	}
	
	public ApiException(int code, String[] details, String message, Throwable throwable) {
		super(message, throwable);
		this.message = message;
		this.code = code;
		this.details = details;
	}

	public ApiException() {
	
	}
	
	public int getCode() {
		return code;
	}
	
	@Override
	public String getMessage() {
		return message;
	}
}
