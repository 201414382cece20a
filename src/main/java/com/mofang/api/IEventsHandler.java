package com.mofang.api;

public interface IEventsHandler {
	void onEvent(EventArgs eventArgs);

	/** Data of a game event handed to {@link #onEvent}. */
	class EventArgs extends com.mofang.api.EventArgs {
	}
}
