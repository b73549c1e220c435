/*
 * Shows a settings screen from a layout given by its raw resource number. elements() then finds a
 * checkbox under the history id and a button under the clearField1 id. Tapping that button shows a
 * long confirmation toast, and onClick reacts to no other id.
 */
package ramz.calc;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

public class SettingsActivity extends Activity implements View.OnClickListener {
	CheckBox blackTheme;
	Button apply;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clearField1:
			Toast.makeText(this, "Сохранено", Toast.LENGTH_LONG).show();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		// settings layout resource, not listed in R
		setContentView(2130903043);
		// Runs after setContentView so that the lookups find views in the layout just set.
		elements();
		super.onCreate(savedInstanceState);
	}

	public void elements() {
		blackTheme = (CheckBox) findViewById(R.id.history);
		apply = (Button) findViewById(R.id.clearField1);
		apply.setOnClickListener(this);
	}

}
