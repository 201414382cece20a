package com.mofang.api;

import java.util.List;

import org.apache.http.NameValuePair;

/** Hands a channel login on to the game's login server. */
public interface ILoginDelegate {
	void login(List<NameValuePair> params);

	/** The value of key for the server with that id in the list the login server answered. */
	String getSelectServerParam(int serverId, String key);
}
