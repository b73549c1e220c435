/*
 * Robolectric tests open the help and about screens from MainActivity's menu and check that their
 * string resources appear somewhere in the view tree. They also check that the manifest declares
 * SettingsActivity and that its button shows the saved toast.
 */
package ramz.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Clicking the item only records the intent in the shadow. The screen is then built from that
	 * same intent, so any extras reach it.
	 */
	Activity openFromMenu(int item, Class<? extends Activity> screen) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		shadowOf(main).clickMenuItem(item);
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	void assertShows(Activity screen, int text) {
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text),
				View.FIND_VIEWS_WITH_TEXT);
		// The resource entry name is the failure message, so a failure names the string that was
		// not found.
		assertTrue(screen.getResources().getResourceEntryName(text), found.size() > 0);
	}

	@Test
	public void helpShowsItsTexts() {
		Activity help = openFromMenu(R.id.help, HelpActivity.class);
		assertShows(help, R.string.helpText1);
		assertShows(help, R.string.helpText4);
	}

	@Test
	public void aboutShowsItsTextsAndAuthor() {
		Activity about = openFromMenu(R.id.about, AboutActivity.class);
		assertShows(about, R.string.aboutApp);
		assertShows(about, R.string.versionCode);
		// Opening the about screen also shows the author toast.
		assertEquals(about.getString(R.string.author), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsApplySaves() {
		Intent intent = new Intent().setClassName("ramz.calc", "ramz.calc.SettingsActivity");
		// A non-null result shows the manifest declares the settings activity under that class
		// name.
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		Activity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		settings.findViewById(R.id.clearField1).performClick();
		assertEquals("Сохранено", ShadowToast.getTextOfLatestToast());
	}
}
