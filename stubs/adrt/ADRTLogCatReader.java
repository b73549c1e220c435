/*
 * Stand-in for the debug log reader of the on-device IDE (package "com.aide.ui"), a host program that no
 * registry serves. Away from that IDE there is no log to hand it, so it does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String idePackage) {
	}
}
