/* Stand-in for the outside Skynet login and payment SDK (see Skynet). */
package com.skynet.android;

import java.util.HashMap;

public class SkynetSettings {
	final HashMap<String, Object> params = new HashMap<String, Object>();
	String consumerKey = "";
	String consumerSecret = "";

	public HashMap<String, Object> getParams() {
		return params;
	}

	public void setLedou_consumer_key(String key) {
		consumerKey = key;
	}

	public void setLedou_consumer_secret(String secret) {
		consumerSecret = secret;
	}
}
