/*
 * Plays one bubble round of Sample, started by an explicit Intent. The activity is built step by
 * step so the scene can be checked between create and the rest of the lifecycle. Bubble20Test's
 * helpers find the bubble holding the missing number of the shown sum, wait until it can be
 * touched, and then touch its centre. The test then checks that the round is replaced just after
 * five seconds.
 */
package com.torvoto.android.additiontablesandexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Sample, started by an Intent, deals its bubbles once loaded; the right one starts a new round. */
@RunWith(RobolectricTestRunner.class)
public class SampleTest {

	/** The background scene first, then three bubbles, the sum row and the music; the right bubble, then 5 s. */
	@Test
	public void startedByIntentPlaysARound() {
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Every media player created from here on is added to players in order, so index 0 is the
		// first sound and the last index the newest.
		Bubble20Test.registerSounds(players);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Sample.class);
		ActivityController<Sample> controller = Robolectric.buildActivity(Sample.class, intent).create();
		Sample game = controller.get();
		// Right after create the scene has no touch areas yet; the bubbles come only after the
		// rest of the lifecycle and some idle time.
		assertEquals(0, game.getEngine().getScene().getTouchAreas().size());
		// postCreate gets null because there is no saved state to restore.
		controller.start().postCreate(null).resume().visible();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Scene round = game.getEngine().getScene();
		assertEquals(3, round.getTouchAreas().size());
		assertEquals(2, Bubble20Test.rowNumbers(round, game.numbers).size());
		assertEquals(R.raw.bubblemusic, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		Sprite right = Bubble20Test.bubbleOf(round, game.bubbles, Bubble20Test.missingNumber(round, game.numbers));
		Bubble20Test.waitTillFree(round, right);
		// The touch goes straight to the engine in scene coordinates, at the sprite's centre (x +
		// width / 2, y + height / 2).
		game.getEngine().onTouchEvent(new TouchEvent(right.getX() + right.getWidth() / 2,
				right.getY() + right.getHeight() / 2, TouchEvent.ACTION_DOWN));
		assertFalse(right.isVisible());
		assertSame(game.starpic, game.star.getTextureRegion());
		assertEquals(R.raw.bubble, players.get(players.size() - 1).getSourceResId());
		// At 4900 ms the round is still showing, and 200 ms later (5100 ms) a new scene has
		// replaced it, which brackets a delay of about 5 s.
		ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
		assertSame(round, game.getEngine().getScene());
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		Scene next = game.getEngine().getScene();
		assertNotSame(round, next);
		assertTrue(round.isDisposed());
		assertEquals(3, next.getTouchAreas().size());
	}
}
