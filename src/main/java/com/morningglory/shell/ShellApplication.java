package com.morningglory.shell;

import android.app.Application;

/** Loads the settings before any activity is constructed. */
public class ShellApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Config.instance().load(this);
	}
}
