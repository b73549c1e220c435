/*
 * Robolectric tests drive MainActivity through its widgets and check the result text, toasts, the
 * continue button in clayout, the long-press dialog and the options menu. Each test fills num1 and
 * num2 directly, clicks a button, then reads the result TextView or the latest toast.
 */
package ramz.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance for each test method, so every test gets its own created and
	 * resumed activity and no state carries over.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	String result() {
		return ((TextView) activity.findViewById(R.id.result)).getText().toString();
	}

	/**
	 * Both fields are set before the click, so each call replaces the previous operands
	 * completely.
	 */
	void press(int button, String first, String second) {
		activity.num1.setText(first);
		activity.num2.setText(second);
		activity.findViewById(button).performClick();
	}

	LinearLayout continueLayout() {
		return (LinearLayout) activity.findViewById(R.id.clayout);
	}

	/**
	 * Invalidating only posts a rebuild. Idling the main looper runs it; without that the shadow
	 * returns the menu as it was last prepared.
	 */
	Menu optionsMenu() {
		activity.invalidateOptionsMenu();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getOptionsMenu();
	}

	@Test
	public void launcherStartsMainActivityWithItsLayout() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("ramz.calc");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launch, 0);
		// Resolving the launcher intent shows the manifest makes MainActivity the package's entry
		// point.
		assertEquals(MainActivity.class.getName(), info.activityInfo.name);
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertNotNull(activity.num1);
		assertNotNull(activity.num2);
		assertEquals("÷", activity.decimal.getText().toString());
		assertEquals("0", result());
	}

	@Test
	public void eachButtonShowsItsEquation() {
		int[] buttons = { R.id.plus, R.id.minus, R.id.multiple, R.id.decimal, R.id.pow, R.id.percent };
		// The expected strings trace each operation on 12 and 4: pow gives 12^4 = 20736, and
		// percent gives 12 * 4 / 100 = 0.48.
		String[] shown = { "12.0 + 4.0 = 16.0", "12.0 - 4.0 = 8.0", "12.0 * 4.0 = 48.0",
				"12.0 ÷ 4.0 = 3.0", "12.0 x° 4.0 = 20736.0", "12.0 % 4.0 = 0.48" };
		for (int i = 0; i < buttons.length; i++) {
			press(buttons[i], "12", "4");
			assertEquals(shown[i], result());
		}
	}

	@Test
	public void emptyOrZeroFieldIsRejected() {
		// This valid press sets a result that the rejected inputs below must leave unchanged, as
		// the final assertion checks.
		press(R.id.plus, "12", "4");
		press(R.id.plus, "12", "");
		assertEquals(activity.getString(R.string.empty), ShadowToast.getTextOfLatestToast());
		// A zero in the first field is refused with an "Error" toast.
		press(R.id.decimal, "0", "4");
		assertEquals("Error", ShadowToast.getTextOfLatestToast());
		// A lone sign or point counts as an empty field.
		press(R.id.plus, "-", ".");
		assertEquals(activity.getString(R.string.empty), ShadowToast.getTextOfLatestToast());
		assertEquals("12.0 + 4.0 = 16.0", result());
	}

	@Test
	public void continueMovesResultOn() {
		press(R.id.multiple, "2.5", "-2");
		Button continueButton = (Button) continueLayout().getChildAt(0);
		assertEquals("Продолжить", continueButton.getText().toString());
		// Text typed into num2 is discarded on continue. The result moves into num1, num2 is
		// emptied and the finished equation goes to history.
		activity.num2.setText("3");
		continueButton.performClick();
		assertEquals("-5.0", activity.num1.getText().toString());
		assertEquals("", activity.num2.getText().toString());
		assertEquals("2.5 * -2.0 = -5.0", activity.history.getText().toString());
		assertEquals("0", result());
	}

	@Test
	public void longPressClearsOneField() {
		// An empty field has nothing to clear, so no dialog opens.
		activity.num1.performLongClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		activity.num1.setText("7");
		activity.num2.setText("8");
		activity.num2.performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog holds one item, and choosing it empties only the pressed field.
		assertEquals(1, menu.getListView().getAdapter().getCount());
		shadowOf(menu).clickOnItem(0);
		assertEquals("7", activity.num1.getText().toString());
		assertEquals("", activity.num2.getText().toString());
	}

	@Test
	public void optionsMenuFollowsTheFields() {
		Menu menu = optionsMenu();
		assertTrue(menu.findItem(R.id.help).isVisible());
		assertFalse(menu.findItem(R.id.clear).isVisible());

		press(R.id.plus, "1", "2");
		menu = optionsMenu();
		// After a calculation, clear is shown in place of exit.
		assertFalse(menu.findItem(R.id.exit).isVisible());
		assertTrue(menu.findItem(R.id.clear).isVisible());
		shadowOf(activity).clickMenuItem(R.id.clear);
		assertEquals("0", result());
		assertEquals("", activity.num1.getText().toString());
		assertEquals(0, continueLayout().getChildCount());
		assertEquals(activity.getString(R.string.cleared), ShadowToast.getTextOfLatestToast());
		press(R.id.plus, "1", "2");
		// Clearing removed the earlier button, so a new press leaves exactly one.
		assertEquals(1, continueLayout().getChildCount());

		shadowOf(activity).clickMenuItem(R.id.exit);
		assertTrue(activity.isFinishing());
	}
}
