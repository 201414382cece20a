/*
 * A broadcast receiver that, once registered on its context, logs each screen-on and screen-off
 * action under the shell tag. Register and unregister go through the same context and must be
 * paired.
 */
package com.morningglory.shell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.morningglory.shell.utils.Log;

/** Listens for the screen turning on and off while the game's activity runs. */
public class ScreenObserverService extends BroadcastReceiver {
	private final Context context;

	public ScreenObserverService(Context context) {
		this.context = context;
	}

	public void registerScreenListener() {
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		context.registerReceiver(this, filter);
	}

	public void unregisterScreenListener() {
		// Android throws IllegalArgumentException if the receiver is not registered at this point,
		// including on a second call.
		context.unregisterReceiver(this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("shell", intent.getAction());
	}
}
