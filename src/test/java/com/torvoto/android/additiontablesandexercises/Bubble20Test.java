/*
 * Robolectric tests of the Bubble20 AndEngine game. The tests find the sum row's number sprites at
 * y 20 by matching their texture regions against game.numbers. From the empty slot they work out
 * the missing number, find the bubble with that texture in game.bubbles, wait until no earlier
 * touch area covers its centre, and touch it. The looper is advanced to move the bubbles and to
 * reach the delayed next round. Sound players are recorded in creation order through a
 * ShadowMediaPlayer listener set before each test.
 */
package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Bubble20's moving bubbles; the one that completes the sum starts a new round 5 s later. */
@RunWith(RobolectricTestRunner.class)
public class Bubble20Test {

	/**
	 * Filled by the create listener in the order players are created, so the last entry is the
	 * most recent sound.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void registerSounds() {
		// Registration must happen before the activity is built, or its media players could not
		// load their sources.
		registerSounds(players);
	}

	/** MenuScreen's Bubble20 button, moving bubbles, the right one touched, its star and number, the next round, Back. */
	@Test
	public void menuToBubble20ARoundAndBack() {
		Bubble20 game = StartTest.openFromMenu(Bubble20.class, 700f);
		Scene round = game.getEngine().getScene();
		// Each of the three bubbles is one touch area.
		assertEquals(3, round.getTouchAreas().size());
		List<String> before = positions(round);
		// One second of looper time must change every bubble's position.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		List<String> after = positions(round);
		for (int k = 0; k < 3; k++) {
			assertNotEquals("bubble " + k + " moves", before.get(k), after.get(k));
		}

		int answer = missingNumber(round, game.numbers);
		float blank = blankX(round, game.numbers);
		Sprite right = bubbleOf(round, game.bubbles, answer);
		// Touching the centre could reach an overlapping bubble listed earlier, so the test waits
		// for it to be free.
		waitTillFree(round, right);
		StartTest.touch(game, right.getX() + right.getWidth() / 2, right.getY() + right.getHeight() / 2);
		assertFalse(right.isVisible());
		// The touched bubble is hidden and loses its touch area, leaving two.
		assertEquals(2, round.getTouchAreas().size());
		assertSame(game.starpic, game.star.getTextureRegion());
		assertTrue(children(round).contains(game.star));
		// The number sprite is the child added last, after the star.
		Sprite number = (Sprite) round.getChildByIndex(round.getChildCount() - 1);
		assertSame(game.numbers.get(answer), number.getTextureRegion());
		ShadowMediaPlayer splash = players.get(players.size() - 1);
		assertEquals(R.raw.bubble, splash.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, splash.getState());

		// 4900 ms is still inside the 5 s delay, so the old scene must remain; the next 200 ms
		// cross it.
		ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
		// The flown number ends at the blank slot's x and the row's y of 20.
		assertEquals("the number flew into the empty slot", blank + ",20.0", number.getX() + "," + number.getY());
		assertSame(round, game.getEngine().getScene());
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		Scene next = game.getEngine().getScene();
		assertNotSame(round, next);
		// The old round's scene is disposed once replaced.
		assertTrue(round.isDisposed());
		assertEquals(3, next.getTouchAreas().size());
		assertEquals(2, rowNumbers(next, game.numbers).size());

		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MenuScreen.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	/** Touching either wrong bubble changes nothing: no star, all three bubbles stay, no new round. */
	@Test
	public void wrongBubbleChangesNothing() {
		Bubble20 game = Robolectric.buildActivity(Bubble20.class).setup().get();
		Scene round = game.getEngine().getScene();
		int answer = missingNumber(round, game.numbers), children = round.getChildCount(), sounds = players.size();
		// Iterates over a copy so the loop does not depend on the live touch-area list.
		for (ITouchArea area : new ArrayList<ITouchArea>(round.getTouchAreas())) {
			Sprite bubble = (Sprite) area;
			if (bubble != bubbleOf(round, game.bubbles, answer)) {
				waitTillFree(round, bubble);
				game.getEngine().onTouchEvent(new TouchEvent(bubble.getX() + bubble.getWidth() / 2,
						bubble.getY() + bubble.getHeight() / 2, TouchEvent.ACTION_DOWN));
				assertTrue(bubble.isVisible());
			}
		}
		assertNull(game.star);
		assertEquals(3, round.getTouchAreas().size());
		assertEquals(children, round.getChildCount());
		assertEquals(sounds, players.size());
		// Six seconds pass the 5 s delay; the scene must still be the same, so no round was
		// scheduled.
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		assertSame(round, game.getEngine().getScene());
		assertFalse(round.isDisposed());
	}

	/** The music that a pause releases plays again when the screen resumes. */
	@Test
	public void musicPlaysAgainAfterPauseAndResume() {
		ActivityController<Bubble20> controller = Robolectric.buildActivity(Bubble20.class).setup();
		controller.pause();
		// Pausing releases the music and clears the field; resuming must create and start a new
		// player.
		assertNull(controller.get().bubbleMusic);
		controller.resume();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(controller.get().bubbleMusic).getState());
	}

	/** Lets the sounds the bubble screens play be created, and records their players. */
	static void registerSounds(final List<ShadowMediaPlayer> players) {
		// The players load android.resource URIs of the raw ids; each is registered with a 1000 ms
		// duration so it can be prepared.
		String prefix = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
		for (int raw : new int[] { R.raw.bubblemusic, R.raw.bubble }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(prefix + raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** The number that fills the empty slot of the sum row (slots at x 10, 220, 430). */
	static int missingNumber(Scene round, Map<?, ?> numbers) {
		Map<Float, Integer> row = rowNumbers(round, numbers);
		assertEquals(2, row.size());
		float blank = blankX(round, numbers);
		// Slots at 10 and 220 are the operands and 430 the sum. A blank sum is their total;
		// otherwise the missing operand is the sum minus the other operand. With 7 at x 10 and 12
		// at x 430, the blank is 220 and the answer 12 - 7 = 5.
		if (blank == 430f) {
			return row.get(10f) + row.get(220f);
		}
		return row.get(430f) - row.get(blank == 10f ? 220f : 10f);
	}

	/** The touch area showing the bubble of that number. */
	static Sprite bubbleOf(Scene round, Map<?, ?> bubbles, int number) {
		for (ITouchArea area : round.getTouchAreas()) {
			// Texture regions are compared by identity, the same object held in the bubbles map.
			if (((Sprite) area).getTextureRegion() == bubbles.get(number)) {
				return (Sprite) area;
			}
		}
		throw new AssertionError("no bubble " + number);
	}

	/** Idles until no bubble asked before this one covers its centre (bubbles may overlap). */
	static void waitTillFree(Scene round, Sprite bubble) {
		// At most 200 polls of 50 ms, ten seconds of looper time, before failing.
		for (int k = 0; k < 200; k++) {
			float x = bubble.getX() + bubble.getWidth() / 2, y = bubble.getY() + bubble.getHeight() / 2;
			boolean covered = false;
			// Only areas listed before this bubble are checked, those the helper treats as able to
			// take the touch first.
			for (ITouchArea area : round.getTouchAreas().subList(0, round.getTouchAreas().indexOf(bubble))) {
				covered |= area.contains(x, y);
			}
			if (!covered) {
				return;
			}
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
		}
		throw new AssertionError("bubble stays covered");
	}

	/** The sum row's numbers (sprites at y 20) by their x. */
	static Map<Float, Integer> rowNumbers(Scene round, Map<?, ?> numbers) {
		Map<Float, Integer> row = new HashMap<Float, Integer>();
		for (Entity child : children(round)) {
			for (Map.Entry<?, ?> e : numbers.entrySet()) {
				// Compares y exactly to 20 and the texture region by identity with each map value;
				// the map key is the number shown.
				if (child instanceof Sprite && child.getY() == 20f && e.getValue() == ((Sprite) child).getTextureRegion()) {
					row.put(child.getX(), (Integer) e.getKey());
				}
			}
		}
		return row;
	}

	private static float blankX(Scene round, Map<?, ?> numbers) {
		Map<Float, ?> row = rowNumbers(round, numbers);
		// Checks the slots in order 10, 220, then takes 430, so with two numbers present this
		// names the empty one.
		return !row.containsKey(10f) ? 10f : !row.containsKey(220f) ? 220f : 430f;
	}

	private static List<Entity> children(Entity entity) {
		List<Entity> list = new ArrayList<Entity>();
		for (int k = 0; k < entity.getChildCount(); k++) {
			list.add(entity.getChildByIndex(k));
		}
		return list;
	}

	/**
	 * Positions are listed in touch-area order, so two calls can be compared bubble by bubble.
	 */
	private static List<String> positions(Scene round) {
		List<String> list = new ArrayList<String>();
		for (ITouchArea area : round.getTouchAreas()) {
			list.add(((Sprite) area).getX() + "," + ((Sprite) area).getY());
		}
		return list;
	}
}
