// Stand-in for the analytics SDK's page reports, under the shrunk name the activity calls: it sends nothing anywhere.
package b.d.a;

import android.content.Context;
import android.util.Log;

public class d_2 {
	private static final String TAG = "d_2";

	public enum b_2 {
		LEGACY_MANUAL
	}

	public static void a(b_2 mode) {
		Log.i(TAG, "page mode " + mode);
	}

	public static void a(Context context) {
		Log.i(TAG, "pause " + context);
	}

	public static void b(Context context) {
		Log.i(TAG, "resume " + context);
	}
}
