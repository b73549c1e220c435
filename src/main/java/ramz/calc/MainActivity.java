/*
 * Runs a two-field calculator screen: tapping an operator button parses both fields as floats,
 * computes the result and writes the whole equation into the result view. After the first result
 * that passes the zero check, a button built in code (cbtn) is added to the clayout container.
 * Tapping it moves the last result into the first field and the shown equation into the history
 * view. The options menu switches groups on whether both fields are empty, and its clear item
 * resets the fields and views and removes that button.
 */
package ramz.calc;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Loaded once in anims() and then started on views by onCreate and the handlers, so anims()
	 * must run before any of them is used.
	 */
	Animation alpha = null;
	Animation scale = null;
	Animation trans = null;
	Animation rotate = null;
	Animation comboRS = null;
	Animation comboAS = null;

	Button cbtn;
	EditText num1;
	EditText num2;
	TextView result, history;
	/**
	 * Holds the result of the last computation that passed the zero check; lastResultText is its
	 * float-to-string form, which cbtn copies into num1.
	 */
	float lastResult;
	/**
	 * Stays null until the first shown result. Once set, it marks cbtn as already added to
	 * clayout, so the button is added only once. The clear item sets it back to null.
	 */
	LinearLayout continueLayout = null;
	/**
	 * Id given to cbtn so that onClick can tell it apart from the layout buttons in its switch.
	 */
	final int CBTNID = 345;
	Button plus;
	Button minus;
	Button multiple;
	Button percent;
	Button decimal;
	Button pow;
	String lastResultText = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		setContentView(R.layout.main);
		super.onCreate(savedInstanceState);
		// elements() must run before setClick(), which attaches listeners to the views it finds,
		// and anims() before the startAnimation calls below.
		elements();
		setClick();
		anims();
		registerForContextMenu(num1);
		registerForContextMenu(num2);
		num1.startAnimation(comboAS);
		num2.startAnimation(comboAS);
		result.startAnimation(comboRS);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// A menu is inflated only when at least one field has text; with both fields empty nothing
		// is added.
		if (!checkFields(true)) {
			switch (v.getId()) {
			case R.id.num1:
				getMenuInflater().inflate(R.menu.contextfornumone, menu);
				break;
			case R.id.num2:
				getMenuInflater().inflate(R.menu.contextfornumtwo, menu);
				break;
			}
		}
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		rotate = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate);
		switch (item.getItemId()) {
		case R.id.clearField1:
			num1.setText("");
			num1.startAnimation(rotate);
			break;
		case R.id.clearField2:
			num2.setText("");
			num2.startAnimation(rotate);
			break;
		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// mainGroup shows only while both fields are empty and secondGroup otherwise, so exactly
		// one of the two groups is visible.
		menu.setGroupVisible(R.id.mainGroup, checkFields(true));
		menu.setGroupVisible(R.id.secondGroup, !checkFields(true));
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.help:
			// HelpActivity
			Intent intent = new Intent(this, HelpActivity.class);
			startActivity(intent);
			break;
		case R.id.about:
			// AboutActivity
			Intent intAbot = new Intent(this, AboutActivity.class);
			startActivity(intAbot);

			break;
		case R.id.exit:
			finish();
			break;
		case R.id.clear:
			result.setText("0");
			if (continueLayout != null) {
				// Removing cbtn and nulling the field lets the next shown result add the button
				// again.
				continueLayout.removeAllViews();
				continueLayout = null;
			}
			num1.setText("");
			num2.setText("");
			history.setText("");
			result.startAnimation(comboRS);
			num1.startAnimation(alpha);
			num2.startAnimation(alpha);
			Toast.makeText(MainActivity.this, R.string.cleared,
					Toast.LENGTH_SHORT).show();
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * With isAll true the check means both fields are empty. With false it means at least one is
	 * empty, which onClick treats as nothing to compute.
	 */
	protected boolean checkFields(boolean isAll) {
		boolean ret = (isAll) ? (TextUtils.isEmpty(num1.getText().toString()) && TextUtils
				.isEmpty(num2.getText().toString()))
				: (TextUtils.isEmpty(num1.getText().toString()) || TextUtils
						.isEmpty(num2.getText().toString()));

		return ret;
	}

	@Override
	public void onClick(View v) {
		float num1float = 0;
		float num2float = 0;
		float result = 0;
		String Znak = "";
		if (checkFields(false)) {
			Toast.makeText(this, R.string.empty, Toast.LENGTH_SHORT).show();
		} else {
			try {
				num1float = Float.parseFloat(num1.getText().toString());
				num2float = Float.parseFloat(num2.getText().toString());
			} catch (NumberFormatException e) {
				// A lone "-" or "." holds no number.
				Toast.makeText(this, R.string.empty, Toast.LENGTH_SHORT).show();
				return;
			}
			switch (v.getId()) {
			case R.id.plus:
				Znak = "+";
				result = num1float + num2float;
				break;
			case R.id.minus:
				Znak = "-";
				result = num1float - num2float;
				break;
			case R.id.multiple:
				Znak = "*";
				result = num1float * num2float;
				break;
			case R.id.decimal:
				Znak = "÷";
				result = num1float / num2float;
				break;
			case R.id.pow:
				Znak = "x°";
				result = (float) Math.pow(num1float, num2float);
				break;
			case R.id.percent:
				Znak = "%";
				// For example, 200 and 15 give 3000 / 100 = 30.0.
				result = (num1float * num2float) / 100;
				break;
			// Moves the last result into the first field and the shown equation into history; Znak
			// stays empty so the equation text is not rewritten, and the last result is kept.
			case CBTNID:
				result = lastResult;
				num1.setText(lastResultText);
				num2.setText("");
				history.setText(this.result.getText().toString());
				this.result.setText("0");
				Znak = "";
				break;
			}

			// This check runs after the result is computed. If either operand is zero, only an
			// "Error" toast shows, and the result text, lastResult and cbtn stay as they were. For
			// 6 and 3 with plus, the text becomes "6.0 + 3.0 = 9.0" and lastResultText becomes
			// "9.0".
			if (num1float == 0 || num2float == 0) {
				Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
			} else {
				if (Znak.length() != 0)
					this.result.setText(num1float + " " + Znak + " " + num2float
							+ " = " + result);
				lastResult = result;
				lastResultText = lastResult + "";
				this.result.startAnimation(comboAS);
				if (continueLayout == null) {
					continueLayout = (LinearLayout) findViewById(R.id.clayout);
					continueLayout.addView(cbtn);
					cbtn.startAnimation(alpha);
				}
			}
		}
	}

	public void anims() {
		alpha = AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpha);
		scale = AnimationUtils.loadAnimation(MainActivity.this, R.anim.scale);
		trans = AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans);
		comboRS = AnimationUtils.loadAnimation(MainActivity.this,
				R.anim.rotateandscale);
		rotate = AnimationUtils
				.loadAnimation(MainActivity.this, R.anim.rotate);
		comboAS = AnimationUtils.loadAnimation(MainActivity.this,
				R.anim.combo_as);
	}

	protected void elements() {
		num1 = (EditText) findViewById(R.id.num1);
		num2 = (EditText) findViewById(R.id.num2);
		result = (TextView) findViewById(R.id.result);
		plus = (Button) findViewById(R.id.plus);
		minus = (Button) findViewById(R.id.minus);
		multiple = (Button) findViewById(R.id.multiple);
		decimal = (Button) findViewById(R.id.decimal);
		percent = (Button) findViewById(R.id.percent);
		// cbtn is created in code rather than found in the layout, gets its listener here, and is
		// attached to clayout only later, in onClick.
		cbtn = new Button(this);
		cbtn.setId(CBTNID);
		cbtn.setOnClickListener(this);
		cbtn.setText("Продолжить");
		pow = (Button) findViewById(R.id.pow);
		history = (TextView) findViewById(R.id.history);
	}

	public void click(View element) {
		element.setOnClickListener(this);
	}

	/**
	 * cbtn is left out because elements() already gave it this activity as its listener.
	 */
	protected void setClick() {
		click(plus);
		click(minus);
		click(multiple);
		click(decimal);
		click(percent);
		click(pow);
	}

}
