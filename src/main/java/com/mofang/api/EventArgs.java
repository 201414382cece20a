package com.mofang.api;

import java.util.HashMap;
import java.util.Map;

/** Named event data that the game hands to a handler. */
public class EventArgs {
	private final Map<String, String> eventData = new HashMap<String, String>();

	public EventArgs putEventData(String name, String value) {
		eventData.put(name, value);
		return this;
	}

	public String getEventData(String name) {
		return eventData.get(name);
	}
}
