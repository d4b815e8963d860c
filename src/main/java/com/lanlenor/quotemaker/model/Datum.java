/*
 * Maps a JSON response envelope through Gson: each field binds to the key named in
 * @SerializedName, and @Expose includes it when Gson is set to require that annotation.
 */
package com.lanlenor.quotemaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

	@SerializedName("success")
	@Expose
	public Boolean success;
	@SerializedName("data")
	@Expose
    public Data data;
	@SerializedName("message")
	@Expose
    public String message;
	/**
	 * statuscode and errorcode are private with no accessors, so outside code sees them only
	 * through toString.
	 */
	@SerializedName("statuscode")
	@Expose
	private Integer statuscode;
	@SerializedName("errorcode")
	@Expose
	private Integer errorcode;

	@Override
	public String toString() {
		return "Datum{" +
				"success=" + success +
				", data=" + data +
				", message='" + message + '\'' +
				", statuscode=" + statuscode +
				", errorcode=" + errorcode +
				'}';
	}
}
