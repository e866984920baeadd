// Stand-in for the analytics SDK's start, under the shrunk name the activity calls: it sends nothing anywhere.
package b.d.b;

import android.content.Context;
import android.util.Log;

public class a_2 {
	private static final String TAG = "a_2";

	public static void a(Context context, String key, String channel, int deviceType, String secret) {
		Log.i(TAG, "start key=" + key + " channel=" + channel + " deviceType=" + deviceType);
	}

	public static void a(boolean log) {
		Log.i(TAG, "log " + log);
	}
}
