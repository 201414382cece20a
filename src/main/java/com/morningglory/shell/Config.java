/*
 * Holds one process-wide set of settings, read from the config.properties asset as UTF-8 text.
 * load must run before the fields or getString are read; until then getString returns the default
 * passed in, and the fields hold 0, 0 and an empty key.
 */
package com.morningglory.shell;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** The channel's settings, read from assets/config.properties when the application starts. */
public class Config {
	private static final Config INSTANCE = new Config();

	private final Properties settings = new Properties();
	public int QD_Code1;
	public int QD_Code2;
	public String Game_Key = "";

	public static Config instance() {
		return INSTANCE;
	}

	public void load(Context context) {
		try (InputStream in = context.getAssets().open("config.properties")) {
			settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			// A missing or unreadable asset stops start-up instead of letting it continue on
			// defaults.
			throw new IllegalStateException("cannot read config.properties", e);
		}
		// An absent key parses as 0; a value that is not a number makes load throw
		// NumberFormatException.
		QD_Code1 = Integer.parseInt(getString("QD_Code1", "0"));
		QD_Code2 = Integer.parseInt(getString("QD_Code2", "0"));
		Game_Key = getString("Game_Key", "");
	}

	public String getString(String key, String defaultValue) {
		return settings.getProperty(key, defaultValue);
	}
}
