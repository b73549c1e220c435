/*
 * Shows the about layout and, on creation, pops up a long toast with the author string resource.
 */
package ramz.calc;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		setContentView(R.layout.about);
		super.onCreate(savedInstanceState);
		Toast.makeText(this, R.string.author, Toast.LENGTH_LONG).show();

	}

}
