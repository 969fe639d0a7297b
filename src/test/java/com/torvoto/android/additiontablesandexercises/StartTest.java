/*
 * Starts the app the way the launcher does and checks that the intent resolves to MenuScreen
 * alone, whose AndEngine scene holds nine touch areas. The touch helper maps a point in the
 * 590x1042 camera onto the menu's view and sends an ACTION_DOWN. openFromMenu builds on that
 * helper so other tests reach a screen through the real Intent the menu sends. One test starts
 * every activity in the manifest, presses volume up and Back on each, and records lifecycle stop
 * callbacks, expecting none.
 */
package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher intent brings up MenuScreen with its scene and nine touch buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** The README's start command runs this. */
	@Test
	public void launcherStartsMenuScreen() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0);
		// Exactly one activity in the package may answer the launcher intent; a second launcher
		// entry fails here.
		assertEquals(1, found.size());
		Class<?> launched = Class.forName(found.get(0).activityInfo.name);
		assertEquals(MenuScreen.class, launched);
		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, launcher).setup().get();
		Scene scene = menu.getEngine().getScene();
		assertNotNull(scene);
		assertEquals(9, scene.getTouchAreas().size());
		System.out.println("MenuScreen is up: its scene holds " + scene.getTouchAreas().size() + " touch buttons");
	}

	/** A touch on the content view at a button's place (camera 590x1042) opens that button's screen; rate does nothing with no store app. */
	@Test
	public void touchOnMenuButtonsOpensTheirScreens() {
		// Each row holds a camera x, a camera y and the screen that touch should start; these
		// buttons sit at x 200, 110 camera units apart.
		Object[][] buttons = { { 200f, 150f, Menu2.class }, { 200f, 260f, ChartLearning.class },
				{ 200f, 370f, AddActivity.class }, { 200f, 480f, AdditionTask.class },
				{ 200f, 590f, BingoMenu.class }, { 200f, 700f, Bubble20.class },
				{ 200f, 810f, Quiz.class } };
		for (Object[] b : buttons) {
			// A fresh menu for each button, so each check reads the Intent that one touch started.
			Activity menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
			touch(menu, (Float) b[0], (Float) b[1]);
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(((Class<?>) b[2]).getName(), next.getComponent().getClassName());
		}
		Activity menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		// The bottom corners hold two more buttons: (60, 980) rates through the market link and
		// (500, 980) shares through a chooser.
		touch(menu, 60f, 980f);
		assertEquals("market://details?id=com.torvoto.android.additiontablesandexercises",
				shadowOf(menu).getNextStartedActivity().getDataString());
		touch(menu, 500f, 980f);
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share Intent, so its action is read from EXTRA_INTENT.
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// Once this is on, Robolectric treats an Intent no installed activity resolves as
		// unresolvable, as on a device without a store app; the rate touch must then leave the
		// menu running.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		touch(menu, 60f, 980f);
		assertFalse("with no store app the rate button leaves the menu running", menu.isFinishing());
	}

	/** No key, a volume key or Back, tells the app that a running screen of the manifest has stopped. */
	@Test
	public void keysStopNoRunningScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Sound setup comes from Bubble20Test; the list of players is not kept.
		Bubble20Test.registerSounds(new ArrayList<org.robolectric.shadows.ShadowMediaPlayer>());
		final List<String> stopped = new ArrayList<String>();
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityStopped(Activity a) { stopped.add(a.getClass().getSimpleName()); }
			public void onActivityCreated(Activity a, Bundle b) {}
			public void onActivityStarted(Activity a) {}
			public void onActivityResumed(Activity a) {}
			public void onActivityPaused(Activity a) {}
			public void onActivitySaveInstanceState(Activity a, Bundle b) {}
			public void onActivityDestroyed(Activity a) {}
		});
		for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_ACTIVITIES).activities) {
			// Every screen in the manifest gets the same explicit Intent carrying level 1.
			Intent intent = new Intent().setClassName(app, info.name).putExtra("level", 1);
			Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
					.setup().get();
			for (int key : new int[] { KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_BACK })
				screen.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
		}
		// Comparing with an empty list makes a failure print the names of the screens that
		// stopped.
		assertEquals(new ArrayList<String>(), stopped);
	}

	/** Touches MenuScreen's button at camera height cameraY and starts the screen from the Intent it sends. */
	static <T extends Activity> T openFromMenu(Class<T> screen, float cameraY) {
		Activity menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		touch(menu, 200f, cameraY);
		// The screen is built with the menu's own Intent, so any extras the menu puts on it reach
		// the screen.
		return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	/** Sends a down touch at camera coordinates to the activity's content view. */
	static void touch(Activity activity, float cameraX, float cameraY) {
		View view = activity.findViewById(android.R.id.content);
		view = ((android.view.ViewGroup) view).getChildAt(0);
		// Scales camera units to view pixels: for (200, 260) on a 480x800 view, x = 200 * 480 /
		// 590 ≈ 162.7 and y = 260 * 800 / 1042 ≈ 199.6.
		float x = cameraX * view.getWidth() / 590f, y = cameraY * view.getHeight() / 1042f;
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		view.dispatchTouchEvent(down);
		// The event came from MotionEvent's pool and is not used after dispatch, so it is handed
		// back.
		down.recycle();
	}
}
