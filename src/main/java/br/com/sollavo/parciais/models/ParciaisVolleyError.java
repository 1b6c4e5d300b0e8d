/*
 * Extends Volley's error so that a failed request can carry a ParciaisError.ErrorType, which is
 * generic unless set.
 */
package br.com.sollavo.parciais.models;

import com.android.volley.VolleyError;

public class ParciaisVolleyError extends VolleyError {
	ParciaisError.ErrorType errorType = ParciaisError.ErrorType.generic;

	public ParciaisError.ErrorType getErrorType() {
		return errorType;
	}

	public void setErrorType(ParciaisError.ErrorType errorType) {
		this.errorType = errorType;
	}
}
