/*
 * Sends a login as a URL-encoded form POST on a new thread, then posts the outcome to the main
 * looper. A parsed JSON array replaces the kept server list; an I/O or JSON failure calls the
 * login handler's onLoginError instead. getSelectServerParam looks up a field in that list by
 * server id.
 */
package com.morningglory.shell;

import android.os.Handler;
import android.os.Looper;

import com.mofang.api.EventArgs;
import com.mofang.api.ILoginDelegate;
import com.mofang.api.MofangAPI;
import com.morningglory.shell.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a channel login to the game's login server (Login_Url in the settings) and keeps the server
 * list it answers. A refused or failed login is reported to the login handler's onLoginError.
 */
public class LoginDelegate implements ILoginDelegate {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Starts empty, so every lookup returns null until a login succeeds; a failed login keeps the
	 * previous list.
	 */
	private JSONArray servers = new JSONArray();

	@Override
	public void login(final List<NameValuePair> params) {
		new Thread(() -> {
			JSONArray serverList = null;
			try {
				serverList = new JSONArray(post(Config.instance().getString("Login_Url", ""), params));
			} catch (IOException | JSONException e) {
				Log.e("shell", "login failed: " + e);
			}
			// The lambda needs an effectively final copy, because serverList is assigned inside
			// the try.
			JSONArray answer = serverList;
			mainHandler.post(() -> {
				if (answer != null) {
					servers = answer;
				} else {
					// Relies on a login handler being registered in MofangAPI.
					MofangAPI.getLoginHandler().onLoginError(new EventArgs());
				}
			});
		}).start();
	}

	private static String post(String url, List<NameValuePair> params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (NameValuePair param : params) {
			// Puts an ampersand only between pairs: name a with 1 and name b with x y give
			// a=1&b=x+y, since URLEncoder writes spaces as plus.
			form.append(form.length() == 0 ? "" : "&")
					.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(param.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.toString().getBytes(StandardCharsets.UTF_8));
		}
		// Any status but 200, such as a 403 for a refused login, becomes an IOException and so
		// reaches onLoginError.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("login server answered " + connection.getResponseCode());
		}
		try (InputStream in = connection.getInputStream()) {
			// The \A delimiter makes next() return the whole body as a single token.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	@Override
	public String getSelectServerParam(int serverId, String key) {
		for (int i = 0; i < servers.length(); i++) {
			JSONObject server = servers.optJSONObject(i);
			// Entries that are not objects are skipped; optInt gives 0 for an entry with no id.
			if (server != null && server.optInt("id") == serverId) {
				// A matching server without the key gives null, just as an unknown id does below.
				return server.optString(key, null);
			}
		}
		return null;
	}
}
