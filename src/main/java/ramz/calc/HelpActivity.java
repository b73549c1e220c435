/*
 * Shows the help layout and does nothing else.
 */
package ramz.calc;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;

public class HelpActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		setContentView(R.layout.help);
		super.onCreate(savedInstanceState);
	}

}
