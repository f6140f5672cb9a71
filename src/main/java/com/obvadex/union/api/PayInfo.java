/*
 * Carries the server-made pay data string to a plug-in's pay call.
 */
package com.obvadex.union.api;

public class PayInfo {

	private String serverPayData;

	public String getServerPayData() {
		return serverPayData;
	}

	public void setServerPayData(String serverPayData) {
		this.serverPayData = serverPayData;
	}
}
