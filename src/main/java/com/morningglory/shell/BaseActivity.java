/*
 * Creates and registers a screen listener on this activity, then puts new login and common
 * delegates into MofangAPI.
 */
package com.morningglory.shell;

import android.app.Activity;
import android.os.Bundle;

import com.mofang.api.MofangAPI;

/** The shell's activity: watches the screen and hands the game its delegates. */
public class BaseActivity extends Activity {
	private ScreenObserverService screenObserverService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenObserverService = new ScreenObserverService(this);
		screenObserverService.registerScreenListener();
		// Each new activity replaces both delegates, so the wait view and toasts appear on the
		// latest activity.
		MofangAPI.setLoginDelegate(new LoginDelegate());
		MofangAPI.setCommonDelegate(new CommonDelegate(this));
	}

	public ScreenObserverService getScreenObserverService() {
		return screenObserverService;
	}
}
