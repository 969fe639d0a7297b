/*
 * Runs one addition exercise screen on AndEngine. Each round draws one of 120 stored patterns,
 * shows that pattern's three numbered bubbles bouncing around a 590 by 1042 camera, and shows a
 * sum such as _ + 4 = 20 with one term left blank. onCreateResources loads every image,
 * onCreateScene fills the lookup maps and starts the looping music, and createBubbles then builds
 * a round and hands the sum to createAddition, which records in answerX where the blank sits. A
 * touch-down on the bubble whose number is the pattern's answer reaches checkAnswer, which hides
 * that bubble, flies its number to answerX and, five seconds later, disposes the scene and builds
 * the next round. The scene field, answerX and the two MediaPlayer fields are the state these
 * steps share, and the players are released on pause and on the back and home keys.
 */
package com.torvoto.android.additiontablesandexercises;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class Bubble20 extends SimpleBaseGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 590;
	/**
	 * The 590 by 1042 area also bounds every Ball's bounce in onManagedUpdate and centres the
	 * second bubble slot, so changing either value moves those edges too.
	 */
	private static final int CAMERA_HEIGHT = 1042;

	Text centerText = null;
	// ===========================================================
	// Fields
	// ===========================================================

	Scene scene = new Scene();
	/**
	 * These are the inclusive bounds for generateRandomNumber, so each draw lands in 1 to 120,
	 * which matches the keys of patterns; widening them without adding patterns would make the
	 * pattern lookup return null.
	 */
	int max = 120;
	int min = 1;
	/**
	 * Holds the last pattern number drawn, so createBubbles can redraw once when the same pattern
	 * comes up twice in a row.
	 */
	int previous = 0;
	/**
	 * Holds the pattern key for the current round; createBubbles overwrites the initial 4 before
	 * it is first read.
	 */
	int randomNumber = 4;
	private Font mFont;
	/**
	 * Top-left corners, in camera pixels, for bubble slots 1, 3 and 4; slot 2 is computed in
	 * onCreateScene instead, so it has no fixed value here.
	 */
	int bubbleOneX = 300, bubbleOneY = 136, bubbleThreeX = 10, bubbleThreeY = 200;
	int bubbleFourX = 500, bubbleFourY = 300;
	/**
	 * Filled in onCreateScene so that a tile the size of bubbleOne sits centred on the camera;
	 * createBubbles truncates these values to int when it places slot 2.
	 */
	float bubbleTwoX, bubbleTwoY;
	/**
	 * answerX is written by createAddition with the x column of the blank term and read by
	 * checkAnswer as the x the correct number flies to; in createBubbles a local variable named
	 * answer hides the field.
	 */
	int answer, answerX, answerY;
	/**
	 * Each of these atlases, like those of the next group, receives exactly one bubble image at
	 * 0,0 in onCreateResources, so every bubble image has to fit in 400 by 300 pixels.
	 */
	private BitmapTextureAtlas bit, bit1, bit2, bit3, bit4;
	/**
	 * Each of these regions, like those of the next group, is cut as 2 columns by 1 row, so a Ball
	 * built on it has two frames, each half the image wide.
	 */
	private TiledTextureRegion bubbleOne, bubbleTwo, bubbleThree, bubbleFour;
	private TiledTextureRegion mFaceTextureRegion, bubbleFive, bubbleSix, bubbleSeven, bubbleEight, bubbleNine,
			bubbleTen, bubbleEleven, bubbleTwelve, bubbleThirteen, bubbleFourteen, bubbleFifteen, bubbleSixteen,
			bubbleSeventeen, bubbleEighteen, bubbleNineteen, bubbleTwenty, bubbleTwentyOne, bubbleTwentyTwo,
			bubbleTwentyThree, bubbleTwentyFour, bubbleTwentySix, bubbleTwentySeven, bubbleTwentyEight, bubbleThirty,
			bubbleTwentyNine, bubbleTwentyFive, bubbleThirtyOne, bubbleThirtyTwo, bubbleThirtyThree, bubbleThirtyFour,
			bubbleThirtyFive, bubbleThirtySix, bubbleThirtySeven, bubbleThirtyEight, bubbleThirtyNine, bubbleFourty,
			bubbleFourtyOne, bubbleFourtyTwo, bubbleFourtyThree, bubbleFourtyfour, bubbleFourtyFive, bubbleFourtySix,
			bubbleFourtySeven, bubbleFourtyEight, bubbleFourtyNine, bubbleFifty;

	/**
	 * Bubble images 5 to 50 go onto these atlases one per atlas; for a few numbers the atlas index
	 * differs from the image number, so when editing, the atlas loaded must be the same one the
	 * region was created on.
	 */
	private BitmapTextureAtlas bit5, bit6, bit7, bit8, bit9, bit10, bit11, bit12, bit13, bit14, bit15, bit16, bit17,
			bit18, bit19, bit20, bit21, bit22, bit23, bit24, bit25, bit26, bit27, bit28, bit29, bit30, bit31, bit32,
			bit33, bit34, bit35, bit36, bit37, bit38, bit39, bit40, bit41, bit42, bit43, bit44, bit45, bit46, bit47,
			bit48, bit49, bit50;

	/**
	 * Sized to the camera so that bubble3back.png can fill the background at 0,0.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
	/**
	 * Region for the background image, reused for a new SpriteBackground each time a scene is
	 * built.
	 */
	TextureRegion mBgTexture;

	/**
	 * Whole-texture regions for the digit images 1 to 50, filled in onCreateResources and then put
	 * into the numbers map, which is how the rest of the class reaches them.
	 */
	ITextureRegion number1, number2, number3, number4, number5, number6, number7, number8, number9, number10,
			number11, number12, number13, number14, number15, number16, number17, number18, number19, number20,
			number21, number22, number23, number24, number25, number26, number27, number28, number29, number30,
			number31, number32, number33, number34, number35, number36, number37, number38, number39, number40,
			number41, number42, number43, number44, number45, number46, number47, number48, number49, number50;
	/**
	 * Regions for the plus sign, the equals sign and the star that appears where a correct bubble
	 * was hit.
	 */
	ITextureRegion plus, equalto, starpic;
	/**
	 * Holds the most recent star sprite created by checkAnswer; each correct hit replaces it.
	 */
	Sprite star;
	/**
	 * x positions of the three terms of the sum, in order: first addend, second addend and total.
	 * The plus and equals sprites placed at x 155 and 355 sit between these columns.
	 */
	int number1x = 10, number2x = 220, number3x = 430;

	/**
	 * Inside Ball, an instance field of the same name hides this constant, so the balls move at
	 * the speeds taken from bubbleSpeeds rather than at 100.
	 */
	private static final float DEMO_VELOCITY = 100.0f;

	int numcount = 0;
	/**
	 * Incremented once for each round that createBubbles builds, starting from 32.
	 */
	int count = 32;
	/**
	 * Counts solved rounds in a cycle: the round timer in checkAnswer adds one and createBubbles
	 * sets it back to 0 once it reaches 6.
	 */
	int adCount = 0;
	int ival = 0;

	/**
	 * Keys 1 to 120 match the range of generateRandomNumber. Every bubble and term number must be
	 * between 1 and 50, because the bubbles and numbers maps have only those keys, and the answer
	 * is compared with each bubble number to decide which ball is correct.
	 */
	static final HashMap<Integer, String> patterns = new HashMap<Integer, String>();
	/**
	 * This maps each number 1 to 50 to its digit image. It is filled in onCreateScene, and the
	 * same keys are overwritten on each fill, so refilling does not grow it. It belongs to this
	 * screen, so its regions go with it.
	 */
	final HashMap numbers = new HashMap();

	/**
	 * Raw map from bubble number 1 to 50 to its tiled region, filled in onCreateScene;
	 * createBubbles casts each lookup back to TiledTextureRegion.
	 */
	final HashMap bubbles = new HashMap();
	/**
	 * Static map from bubble slot position to a Float speed in pixels per second, refilled with
	 * the same keys on every onCreateScene; each Ball uses its value on both axes.
	 */
	static final HashMap bubbleSpeeds = new HashMap();
	/**
	 * bubbleMusic loops in the background and splash plays once per correct hit; each is stopped,
	 * released and set to null before it is replaced, so at most one instance of each exists.
	 */
	MediaPlayer bubbleMusic, splash;

	// Each pattern: "bubbles:answer:addition", where "e" marks the blank to fill
	static {


		// Worked example: bubbles 15, 16 and 12 float, the answer is 16, and the sum reads blank +
		// 4 = 20, so tapping the 16 bubble sends its number to the first column, because 16 + 4 =
		// 20.
		patterns.put(1, "15,16,12:16:e,4,20");
		patterns.put(2, "12,15,11:11:10,1,e");
		patterns.put(3, "16,15,12:15:e,4,19");
		patterns.put(4, "3,2,4:3:11,e,14");
		patterns.put(5, "15,17,12:12:1,e,13");
		
		patterns.put(6, "18,13,16:16:e,1,17");
		patterns.put(7, "16,15,12:16:11,5,e");
		patterns.put(8, "13,15,12:15:11,4,e");
		patterns.put(9, "18,12,14:18:16,2,e");
		patterns.put(10, "17,19,18:19:1,e,20");
		
		
		patterns.put(11, "14,11,13:13:e,3,16");
		patterns.put(12, "9,8,6:8:e,12,20");
		patterns.put(13, "17,15,14:14:3,e,17");
		patterns.put(14, "10,16,9:16:11,5,e");
		patterns.put(15, "15,19,20:20:11,9,e");
		
		patterns.put(16, "13,14,16:14:1,e,15");
		patterns.put(17, "13,4,20:13:5,e,18");
		patterns.put(18, "19,17,13:17:15,2,e");
		patterns.put(19, "12,16,14:12:5,e,17");
		patterns.put(20, "13,17,19:19:12,7,e");
		
		patterns.put(21, "10,12,11:11:8,3,e");
		patterns.put(22, "8,9,11:9:e,4,13");
		patterns.put(23, "20,17,18:17:3,14,e");
		patterns.put(24, "16,15,18:15:e,3,18");
		// Here the blank is the middle term: 22 + blank = 47, and bubble 25 is marked as the
		// answer because 22 + 25 = 47.
		patterns.put(25, "25,26,20:25:22,e,47");
		
		patterns.put(26, "4,5,3:4:e,19,23");
		patterns.put(27, "17,15,18:17:15,2,e");
		patterns.put(28, "8,9,7:7:4,e,11");
		patterns.put(29, "3,4,5:3:e,15,18");
		patterns.put(30, "10,9,11:10:25,e,35");
		
		patterns.put(31, "23,22,25:23:18,e,41");
		patterns.put(32, "14,15,13:15:22,e,37");
		patterns.put(33, "21,22,23:22:21,1,e");
		patterns.put(34, "34,35,33:35:24,11,e");
		patterns.put(35, "35,37,33:37:17,20,e");
		
		patterns.put(36, "12,15,14:12:22,e,34");
		patterns.put(37, "24,25,23:23:e,8,31");
		patterns.put(38, "29,26,30:29:17,12,e");
		patterns.put(39, "35,37,33:37:14,23,e");
		patterns.put(40, "23,20,21:21:e,14,35");
		
		patterns.put(41, "5,7,3:5:6,e,11");
		patterns.put(42, "18,17,19:18:e,6,24");
		patterns.put(43, "31,33,34:31:15,16,e");
		patterns.put(44, "15,17,14:14:5,e,19");
		patterns.put(45, "9,7,11:9:e,15,24");
		
		patterns.put(46, "35,34,33:34:16,18,e");
		patterns.put(47, "15,13,17:13:17,e,30");
		patterns.put(48, "11,9,10:10:20,e,30");
		patterns.put(49, "40,42,41:40:21,19,e");
		patterns.put(50, "44,42,43:44:25,19,e");
		
		patterns.put(51, "16,18,15:16:12,e,28");
		patterns.put(52, "12,15,13:13:12,e,25");
		patterns.put(53, "35,32,33:32:17,15,e");
		patterns.put(54, "9,7,10:9:19,e,28");
		patterns.put(55, "19,18,15:19:18,e,37");
		
		patterns.put(56, "35,36,33:35:14,21,e");
		patterns.put(57, "8,7,5:8:11,e,19");
		patterns.put(58, "21,20,19:21:13,8,e");
		patterns.put(59, "25,27,26:27:13,14,e");
		patterns.put(60, "15,17,14:15:e,9,24");
		
		patterns.put(61, "42,44,43:44:25,19,e");
		patterns.put(62, "3,2,4:4:24,e,28");
		patterns.put(63, "21,23,22:21:8,e,29");
		patterns.put(64, "19,20,21:20:e,8,28");
		patterns.put(65, "25,26,27:27:10,17,e");
		
		patterns.put(66, "31,33,34:31:21,10,e");
		patterns.put(67, "48,49,50:50:25,25,e");
		patterns.put(68, "17,14,15:15:e,12,27");
		patterns.put(69, "22,23,21:22:e,16,38");
		patterns.put(70, "35,37,36:36:18,18,e");
		
		patterns.put(71, "38,35,37:37:17,20,e");
		patterns.put(72, "22,23,25:23:e,17,40");
		patterns.put(73, "26,29,22:22:20,e,42");
		patterns.put(74, "36,35,32:36:16,20,e");
		patterns.put(75, "23,25,22:25:18,e,43");
		
		patterns.put(76, "26,24,22:24:e,19,43");
		patterns.put(77, "37,36,38:38:14,24,e");
		patterns.put(78, "12,13,14:12:22,e,34");
		patterns.put(79, "26,21,22:21:e,25,46");
		patterns.put(80, "5,3,2:2:20,e,22");
		
		patterns.put(81, "44,33,22:33:19,14,e");
		patterns.put(82, "24,21,22:21:13,e,34");
		patterns.put(83, "16,11,12:11:e,18,29");
		patterns.put(84, "11,10,12:11:13,e,24");
		patterns.put(85, "36,34,31:34:13,21,e");
		
		patterns.put(86, "16,13,12:13:e,14,27");
		patterns.put(87, "26,25,22:25:12,13,e");
		patterns.put(88, "8,10,7:8:9,e,17");
		patterns.put(89, "3,1,2:2:e,9,11");
		patterns.put(90, "19,21,20:19:9,10,e");
		
		patterns.put(91, "13,14,15:13:22,e,35");
		patterns.put(92, "16,19,12:12:e,15,27");
		patterns.put(93, "34,31,32:31:14,17,e");
		patterns.put(94, "14,16,15:14:19,e,33");
		patterns.put(95, "24,21,22:22:e,13,35");
		
		patterns.put(96, "16,17,15:17:21,e,38");
		patterns.put(97, "44,41,42:41:22,19,e");
		patterns.put(98, "13,11,12:13:18,e,31");
		patterns.put(99, "16,13,14:14:e,14,28");
		patterns.put(100, "12,11,13:12:e,18,30");

		// The blank is the total here: 8 + 5 = blank, and bubble 13 is the answer.
		patterns.put(101, "13,11,12:13:8,5,e");
		patterns.put(102, "23,21,22:23:13,e,36");
		patterns.put(103, "26,24,22:24:e,12,36");
		patterns.put(104, "10,11,12:10:10,e,20");
		patterns.put(105, "8,6,4:8:24,e,32");
		
		patterns.put(106, "23,21,22:22:e,22,44");
		patterns.put(107, "13,11,12:12:16,e,28");
		patterns.put(108, "5,6,7:6:2,4,e");
		patterns.put(109, "20,21,22:20:19,e,39");
		patterns.put(110, "23,21,22:23:e,20,43");

		patterns.put(111, "35,31,32:35:16,19,e");
		patterns.put(112, "3,1,2:2:19,e,21");
		patterns.put(113, "9,6,8:6:14,e,20");
		patterns.put(114, "26,29,27:29:20,9,e");
		patterns.put(115, "17,16,19:17:14,e,31");

		patterns.put(116, "6,5,2:5:e,16,21");
		patterns.put(117, "36,39,37:39:25,14,e");
		patterns.put(118, "8,9,6:9:18,e,27");
		patterns.put(119, "16,17,18:17:7,10,e");
		patterns.put(120, "10,11,12:10:e,17,27");

	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera spans 0 to 590 horizontally and 0 to 1042 vertically, which are the same
		// limits Ball uses for its bounce.
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first argument requests full screen. FillResolutionPolicy stretches the camera to
		// fill the whole surface, and the orientation is fixed to portrait.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), camera);
	}

	@Override
	public void onCreateResources() {

		// Sets the folder for the asset names given to BitmapTextureAtlasTextureRegionFactory; the
		// BitmapTexture openers further down do not go through this factory, so their paths
		// include gfx/ themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// The background gets its own atlas the size of the camera, with bilinear filtering like
		// the bubble atlases.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH,
				CAMERA_HEIGHT, TextureOptions.BILINEAR);

		// Every bubble atlas is 400 by 300. The factory calls below place one image at 0,0 on
		// each, and those images reach the GPU only later, when the atlases are loaded inside the
		// try block.
		bit = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit2 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit3 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit1 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit5 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit6 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit7 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit8 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit9 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit10 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit11 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit12 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit13 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit14 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit15 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit16 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit17 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit18 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit19 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit20 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit21 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit22 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit23 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit24 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit25 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit26 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit27 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit28 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit29 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit30 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit31 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit32 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit33 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit34 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit35 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit36 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit37 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit38 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit39 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit40 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit41 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit42 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit43 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit44 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit45 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit46 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit47 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit48 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
		bit49 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		bit50 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);

		// The background image is placed at the atlas origin, so the region's top-left matches the
		// atlas's top-left.
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this,
				"bubble3back.png", 0, 0);

		// Cut into 2 columns and 1 row, which yields the two frames that Ball.animate cycles
		// through.
		this.bubbleOne = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit, this,
				"bubble1.png", 0, 0, 2, 1);

		this.bubbleTwo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit1, this,
				"bubble2.png", 0, 0, 2, 1);

		this.bubbleThree = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit2, this,
				"bubble3.png", 0, 0, 2, 1);

		this.bubbleFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit3, this,
				"bubble4.png", 0, 0, 2, 1);
		
		this.bubbleFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit5, this,
				"bubble5.png", 0, 0, 2, 1);

		this.bubbleSix = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit6, this,
				"bubble6.png", 0, 0, 2, 1);

		this.bubbleSeven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit7, this,
				"bubble7.png", 0, 0, 2, 1);

		this.bubbleEight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit8, this,
				"bubble8.png", 0, 0, 2, 1);

		this.bubbleNine = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit9, this,
				"bubble9.png", 0, 0, 2, 1);

		this.bubbleTen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit10, this,
				"bubble10.png", 0, 0, 2, 1);



		this.bubbleEleven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit11, this,
				"bubble11.png", 0, 0, 2, 1);



		// The twelfth bubble image goes onto bit14 and the next two onto bit12 and bit13. Each
		// atlas still holds one image, and all three are loaded in the block below.
		this.bubbleTwelve = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit14, this,
				"bubble12.png", 0, 0, 2, 1);


		this.bubbleThirteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit12, this,
				"bubble13.png", 0, 0, 2, 1);

		this.bubbleFourteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit13, this,
				"bubble14.png", 0, 0, 2, 1);

		this.bubbleFifteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit15, this,
				"bubble15.png", 0, 0, 2, 1);

		this.bubbleSixteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit16, this,
				"bubble16.png", 0, 0, 2, 1);

		this.bubbleSeventeen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit17, this,
				"bubble17.png", 0, 0, 2, 1);

		this.bubbleEighteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit18, this,
				"bubble18.png", 0, 0, 2, 1);

		this.bubbleNineteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit19, this,
				"bubble19.png", 0, 0, 2, 1);

		this.bubbleTwenty = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit20, this,
				"bubble20.png", 0, 0, 2, 1);


		this.bubbleTwentyOne = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit21, this,
				"bubble21.png", 0, 0, 2, 1);

		this.bubbleTwentyTwo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit22, this,
				"bubble22.png", 0, 0, 2, 1);

		this.bubbleTwentyThree = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit23, this,
				"bubble23.png", 0, 0, 2, 1);

		this.bubbleTwentyFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit24, this,
				"bubble24.png", 0, 0, 2, 1);

		this.bubbleTwentyFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit25, this,
				"bubble25.png", 0, 0, 2, 1);

		this.bubbleTwentySix = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit26, this,
				"bubble26.png", 0, 0, 2, 1);

		this.bubbleTwentySeven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit27, this,
				"bubble27.png", 0, 0, 2, 1);

		// As above, the twenty-eighth to thirtieth images use atlases bit30, bit28 and bit29, and
		// the pairing only has to match the loads further down.
		this.bubbleTwentyNine = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit28, this,
				"bubble29.png", 0, 0, 2, 1);

		this.bubbleThirty = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit29, this,
				"bubble30.png", 0, 0, 2, 1);

		this.bubbleTwentyEight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit30, this,
				"bubble28.png", 0, 0, 2, 1);

		this.bubbleThirtyOne = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit31, this,
				"bubble31.png", 0, 0, 2, 1);

		this.bubbleThirtyTwo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit32, this,
				"bubble32.png", 0, 0, 2, 1);

		this.bubbleThirtyThree = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit33, this,
				"bubble33.png", 0, 0, 2, 1);

		this.bubbleThirtyFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit34, this,
				"bubble34.png", 0, 0, 2, 1);

		this.bubbleThirtyFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit35, this,
				"bubble35.png", 0, 0, 2, 1);

		this.bubbleThirtySix = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit36, this,
				"bubble36.png", 0, 0, 2, 1);

		this.bubbleThirtySeven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit37, this,
				"bubble37.png", 0, 0, 2, 1);

		this.bubbleThirtyEight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit38, this,
				"bubble38.png", 0, 0, 2, 1);

		this.bubbleThirtyNine = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit39, this,
				"bubble39.png", 0, 0, 2, 1);

		this.bubbleFourty = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit40, this,
				"bubble40.png", 0, 0, 2, 1);

		this.bubbleFourtyOne = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit41, this,
				"bubble41.png", 0, 0, 2, 1);

		this.bubbleFourtyTwo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit42, this,
				"bubble42.png", 0, 0, 2, 1);

		this.bubbleFourtyThree = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit43, this,
				"bubble43.png", 0, 0, 2, 1);

		this.bubbleFourtyfour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit44, this,
				"bubble44.png", 0, 0, 2, 1);

		this.bubbleFourtyFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit45, this,
				"bubble45.png", 0, 0, 2, 1);

		this.bubbleFourtySix = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit46, this,
				"bubble46.png", 0, 0, 2, 1);

		this.bubbleFourtySeven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit47, this,
				"bubble47.png", 0, 0, 2, 1);

		this.bubbleFourtyEight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit48, this,
				"bubble48.png", 0, 0, 2, 1);

		this.bubbleFourtyNine = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit49, this,
				"bubble49.png", 0, 0, 2, 1);

		this.bubbleFifty = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bit50, this,
				"bubble50.png", 0, 0, 2, 1);

		// Any IOException thrown by a texture constructor or load inside this block skips all the
		// statements after it in the block, including the atlas loads and the font, and the method
		// then just prints the trace and continues.
		try {
			// Each BitmapTexture is given an opener that reads the image straight from the APK
			// assets when the texture needs the bytes; the star texture is used for the effect on
			// a correct hit.
			final ITexture starTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/star04.png");
				}
			});

			// The fifty digit textures follow the same pattern, one per file gfx/number1.png to
			// gfx/number50.png, so the number N image ends up under key N in the numbers map.
			final ITexture numberone = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number1.png");
				}
			});

			final ITexture numbertwo = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number2.png");
				}
			});
			
			final ITexture numberthree = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number3.png");
				}
			});
			
			final ITexture numberfour = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number4.png");
				}
			});
			
			final ITexture numberfive = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number5.png");
				}
			});
			
			final ITexture numbersix = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number6.png");
				}
			});
			
			final ITexture numberseven = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number7.png");
				}
			});
			
			final ITexture numbereight = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number8.png");
				}
			});
			
			final ITexture numbernine = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number9.png");
				}
			});
			
			final ITexture numberten = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number10.png");
				}
			});

			final ITexture numbereleven = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number11.png");
				}
			});

			final ITexture numbertwelve = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number12.png");
				}
			});
			
			final ITexture numberthirteen = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number13.png");
				}
			});
			
			final ITexture numberfourteen = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number14.png");
				}
			});
			
			final ITexture numberfifteen = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number15.png");
				}
			});
			
			final ITexture numbersixteen = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number16.png");
				}
			});
			
			final ITexture numberseventeen = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number17.png");
				}
			});
			
			final ITexture numbereighteen = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number18.png");
				}
			});
			
			final ITexture numbernineteen = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number19.png");
				}
			});
			
			final ITexture numbertwenty = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number20.png");
				}
			});
			
			final ITexture numbertwentyone = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number21.png");
				}
			});
			
			final ITexture numbertwentytwo = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number22.png");
				}
			});
			
			final ITexture numbertwentythree = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number23.png");
				}
			});
			
			final ITexture numbertwentyfour = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number24.png");
				}
			});
			
			final ITexture numbertwentyfive = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number25.png");
				}
			});
			
			final ITexture numbertwentysix = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number26.png");
				}
			});
			
			final ITexture numbertwentyseven = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number27.png");
				}
			});
			
			final ITexture numbertwentyeight = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number28.png");
				}
			});

			final ITexture numbertwentynine = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number29.png");
				}
			});
			
			final ITexture numberthirty = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number30.png");
				}
			});
			
			final ITexture numberthirtyone = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number31.png");
				}
			});
			
			final ITexture numberthirtytwo = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number32.png");
				}
			});
			
			final ITexture numberthirtythree = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number33.png");
				}
			});
			
			final ITexture numberthirtyfour = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number34.png");
				}
			});
			
			final ITexture numberthirtyfive = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number35.png");
				}
			});
			
			final ITexture numberthirtysix = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number36.png");
				}
			});
			
			final ITexture numberthirtyseven = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number37.png");
				}
			});
			
			final ITexture numberthirtyeight = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number38.png");
				}
			});
			
			final ITexture numberthirtynine = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number39.png");
				}
			});
			
			final ITexture numberfourty = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number40.png");
				}
			});
			
			final ITexture numberfourtyone = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number41.png");
				}
			});
			
			final ITexture numberfourtytwo = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number42.png");
				}
			});
			
			final ITexture numberfourtythree = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number43.png");
				}
			});
			
			final ITexture numberfourtyfour = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number44.png");
				}
			});

			final ITexture numberfourtyfive = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number45.png");
				}
			});
			
			final ITexture numberfourtysix = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number46.png");
				}
			});

			final ITexture numberfourtyseven = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number47.png");
				}
			});

			final ITexture numberfourtyeight = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number48.png");
				}
			});

			final ITexture numberfourtynine = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number49.png");
				}
			});

			final ITexture numberfifty = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/number50.png");
				}
			});
			
			
			// The plus and equals images sit between the three terms of the sum that createBubbles
			// lays out.
			final ITexture plusTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/plus.png");
				}
			});
			
			final ITexture equaltoTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/equal.png");
				}
			});
			// load queues each texture for upload to the GPU; the sprites built from these
			// textures later draw only what has been loaded here.
			starTexture.load();
			numberone.load();
			numbertwo.load();
			numberthree.load();
			numberfour.load();
			numberfive.load();
			numbersix.load();
			numberseven.load();
			numbereight.load();
			numbernine.load();
			numberten.load();
			numbereleven.load();
			numbertwelve.load();
			numberthirteen.load();
			numberfourteen.load();
			numberfifteen.load();
			numbersixteen.load();
			numberseventeen.load();
			numbereighteen.load();
			numbernineteen.load();
			numbertwenty.load();
			numbertwentyone.load();
			numbertwentytwo.load();
			numbertwentythree.load();
			numbertwentyfour.load();
			numbertwentyfive.load();
			numbertwentysix.load();
			numbertwentyseven.load();
			numbertwentyeight.load();
			numbertwentynine.load();
			numberthirty.load();
			numberthirtyone.load();
			numberthirtytwo.load();
			numberthirtythree.load();
			numberthirtyfour.load();
			numberthirtyfive.load();
			numberthirtysix.load();
			numberthirtyseven.load();
			numberthirtyeight.load();
			numberthirtynine.load();
			numberfourty.load();
			numberfourtyone.load();
			numberfourtytwo.load();
			numberfourtythree.load();
			numberfourtyfour.load();
			numberfourtyfive.load();
			numberfourtysix.load();
			numberfourtyseven.load();
			numberfourtyeight.load();
			numberfourtynine.load();
			numberfifty.load();
			
			numberone.load();
			numbertwo.load();
			numberthree.load();
			numberfour.load();
			numberfive.load();
			numbersix.load();
			numberseven.load();
			numbereight.load();
			numbernine.load();
			numberten.load();
			
			// The plus and equals textures are loaded the same way before their regions are
			// extracted.
			plusTexture.load();
			equaltoTexture.load();
			// extractFromTexture makes a region covering the whole texture, so each sprite built
			// on it shows the full image at its native size.
			this.starpic = TextureRegionFactory.extractFromTexture(starTexture);
			this.number1 = TextureRegionFactory.extractFromTexture(numberone);
			this.number2 = TextureRegionFactory.extractFromTexture(numbertwo);
			this.number3 = TextureRegionFactory.extractFromTexture(numberthree);
			this.number4 = TextureRegionFactory.extractFromTexture(numberfour);
			this.number5 = TextureRegionFactory.extractFromTexture(numberfive);
			this.number6 = TextureRegionFactory.extractFromTexture(numbersix);
			this.number7 = TextureRegionFactory.extractFromTexture(numberseven);
			this.number8 = TextureRegionFactory.extractFromTexture(numbereight);
			this.number9 = TextureRegionFactory.extractFromTexture(numbernine);
			this.number10 = TextureRegionFactory.extractFromTexture(numberten);
			this.number11 = TextureRegionFactory.extractFromTexture(numbereleven);
			this.number12 = TextureRegionFactory.extractFromTexture(numbertwelve);
			this.number13 = TextureRegionFactory.extractFromTexture(numberthirteen);
			this.number14 = TextureRegionFactory.extractFromTexture(numberfourteen);
			this.number15 = TextureRegionFactory.extractFromTexture(numberfifteen);
			this.number16 = TextureRegionFactory.extractFromTexture(numbersixteen);
			this.number17 = TextureRegionFactory.extractFromTexture(numberseventeen);
			this.number18 = TextureRegionFactory.extractFromTexture(numbereighteen);
			this.number19 = TextureRegionFactory.extractFromTexture(numbernineteen);
			this.number20 = TextureRegionFactory.extractFromTexture(numbertwenty);
			this.number21 = TextureRegionFactory.extractFromTexture(numbertwentyone);
			this.number22 = TextureRegionFactory.extractFromTexture(numbertwentytwo);
			this.number23 = TextureRegionFactory.extractFromTexture(numbertwentythree);
			this.number24 = TextureRegionFactory.extractFromTexture(numbertwentyfour);
			this.number25 = TextureRegionFactory.extractFromTexture(numbertwentyfive);
			this.number26 = TextureRegionFactory.extractFromTexture(numbertwentysix);
			this.number27 = TextureRegionFactory.extractFromTexture(numbertwentyseven);
			this.number28 = TextureRegionFactory.extractFromTexture(numbertwentyeight);
			this.number29 = TextureRegionFactory.extractFromTexture(numbertwentynine);
			this.number30 = TextureRegionFactory.extractFromTexture(numberthirty);
			this.number31 = TextureRegionFactory.extractFromTexture(numberthirtyone);
			this.number32 = TextureRegionFactory.extractFromTexture(numberthirtytwo);
			this.number33 = TextureRegionFactory.extractFromTexture(numberthirtythree);
			this.number34 = TextureRegionFactory.extractFromTexture(numberthirtyfour);
			this.number35 = TextureRegionFactory.extractFromTexture(numberthirtyfive);
			this.number36 = TextureRegionFactory.extractFromTexture(numberthirtysix);
			this.number37 = TextureRegionFactory.extractFromTexture(numberthirtyseven);
			this.number38 = TextureRegionFactory.extractFromTexture(numberthirtyeight);
			this.number39 = TextureRegionFactory.extractFromTexture(numberthirtynine);
			this.number40 = TextureRegionFactory.extractFromTexture(numberfourty);
			this.number41 = TextureRegionFactory.extractFromTexture(numberfourtyone);
			this.number42 = TextureRegionFactory.extractFromTexture(numberfourtytwo);
			this.number43 = TextureRegionFactory.extractFromTexture(numberfourtythree);
			this.number44 = TextureRegionFactory.extractFromTexture(numberfourtyfour);
			this.number45 = TextureRegionFactory.extractFromTexture(numberfourtyfive);
			this.number46 = TextureRegionFactory.extractFromTexture(numberfourtysix);
			this.number47 = TextureRegionFactory.extractFromTexture(numberfourtyseven);
			this.number48 = TextureRegionFactory.extractFromTexture(numberfourtyeight);
			this.number49 = TextureRegionFactory.extractFromTexture(numberfourtynine);
			this.number50 = TextureRegionFactory.extractFromTexture(numberfifty);
			this.plus = TextureRegionFactory.extractFromTexture(plusTexture);
			this.equalto = TextureRegionFactory.extractFromTexture(equaltoTexture);
			
			
			// The atlases are loaded only after every region has been placed on them in the
			// factory calls above, so each upload includes its bubble image.
			bit.load();
			bit1.load();
			bit2.load();
			bit3.load();

			bit5.load();
			bit6.load();
			bit7.load();
			bit8.load();
			bit9.load();

			bit10.load();
			bit14.load();
			bit11.load();
			bit12.load();
			bit13.load();

			bit15.load();
			bit16.load();
			bit17.load();
			bit18.load();
			bit19.load();

			bit20.load();
			bit24.load();
			bit21.load();
			bit22.load();
			bit23.load();

			bit25.load();
			bit26.load();
			bit27.load();
			bit28.load();
			bit29.load();

			bit30.load();
			bit34.load();
			bit31.load();
			bit32.load();
			bit33.load();

			bit35.load();
			bit36.load();
			bit37.load();
			bit38.load();
			bit39.load();

			bit40.load();
			bit44.load();
			bit41.load();
			bit42.load();
			bit43.load();

			bit45.load();
			bit46.load();
			bit47.load();
			bit48.load();
			bit49.load();

			bit50.load();

			// Loading the background atlas is what lets the SpriteBackground in each scene draw
			// bubble3back.png.
			this.mBitmapTextureAtlas.load();

			// A 256 by 256 font atlas holding the default typeface in bold at size 32, which also
			// has to be loaded before any text can use it.
			this.mFont = FontFactory.create(getFontManager(), getTextureManager(), 256, 256,
					Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
			this.mFont.load();
		} catch (IOException e) {
			// Only the stack trace is printed, so the activity goes on to build scenes even if
			// some textures or the font were not set up.
			e.printStackTrace();
		}

		try {
			final ITexture bubbleTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/bubble2.png");
				}
			});
			bubbleTexture.load();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Scene onCreateScene() {
		// FPSLogger logs the frame rate periodically while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		

		// Keys are bubble slot positions, not bubble numbers: createBubbles looks up its pos
		// counter here. The patterns in the table each list three bubbles, so slots 1, 2 and 3 get
		// 110.1, 160.1 and 225.1 pixels per second.
		bubbleSpeeds.put(1,110.1f);
		bubbleSpeeds.put(2,160.1f);
		bubbleSpeeds.put(3,225.1f);
		bubbleSpeeds.put(4,160.1f);
		bubbleSpeeds.put(5, 110.1f);
		
		bubbleSpeeds.put(6,160.1f);
		bubbleSpeeds.put(7,225.1f);
		bubbleSpeeds.put(8,160.1f);
		bubbleSpeeds.put(9, 225.1f);
		bubbleSpeeds.put(10, 110.1f);
		
		
		bubbleSpeeds.put(11,110.1f);
		bubbleSpeeds.put(12,160.1f);
		bubbleSpeeds.put(13,225.1f);
		bubbleSpeeds.put(14,160.1f);
		bubbleSpeeds.put(15, 110.1f);
		
		bubbleSpeeds.put(16,160.1f);
		bubbleSpeeds.put(17,225.1f);
		bubbleSpeeds.put(18,160.1f);
		bubbleSpeeds.put(19, 225.1f);
		bubbleSpeeds.put(20, 110.1f);
		
		bubbleSpeeds.put(21,110.1f);
		bubbleSpeeds.put(22,160.1f);
		bubbleSpeeds.put(23,225.1f);
		bubbleSpeeds.put(24,160.1f);
		bubbleSpeeds.put(25, 110.1f);
		
		bubbleSpeeds.put(26,160.1f);
		bubbleSpeeds.put(27,225.1f);
		bubbleSpeeds.put(28,160.1f);
		bubbleSpeeds.put(29, 225.1f);
		bubbleSpeeds.put(30, 110.1f);
		
		bubbleSpeeds.put(31,110.1f);
		bubbleSpeeds.put(32,160.1f);
		bubbleSpeeds.put(33,225.1f);
		bubbleSpeeds.put(34,160.1f);
		bubbleSpeeds.put(35, 110.1f);
		
		bubbleSpeeds.put(36,160.1f);
		bubbleSpeeds.put(37,225.1f);
		bubbleSpeeds.put(38,160.1f);
		bubbleSpeeds.put(39, 225.1f);
		bubbleSpeeds.put(40, 110.1f);
		
		bubbleSpeeds.put(41,110.1f);
		bubbleSpeeds.put(42,160.1f);
		bubbleSpeeds.put(43,225.1f);
		bubbleSpeeds.put(44,160.1f);
		bubbleSpeeds.put(45, 110.1f);
		
		bubbleSpeeds.put(46,160.1f);
		bubbleSpeeds.put(47,225.1f);
		bubbleSpeeds.put(48,160.1f);
		bubbleSpeeds.put(49, 225.1f);
		bubbleSpeeds.put(50, 110.1f);
		

		// The keys are autoboxed Integer values, and the lookups later use parsed int values that
		// box to equal Integers, so a number token such as "16" finds the image for 16.
		numbers.put(1, this.number1);
		numbers.put(2, this.number2);
		numbers.put(3, this.number3);
		numbers.put(4, this.number4);
		numbers.put(5, this.number5);
		
		numbers.put(6, this.number6);
		numbers.put(7, this.number7);
		numbers.put(8, this.number8);
		numbers.put(9, this.number9);
		numbers.put(10, this.number10);
		
		numbers.put(11, this.number11);
		numbers.put(12, this.number12);
		numbers.put(13, this.number13);
		numbers.put(14, this.number14);
		numbers.put(15, this.number15);
		
		numbers.put(16, this.number16);
		numbers.put(17, this.number17);
		numbers.put(18, this.number18);
		numbers.put(19, this.number19);
		numbers.put(20, this.number20);
		
		numbers.put(21, this.number21);
		numbers.put(22, this.number22);
		numbers.put(23, this.number23);
		numbers.put(24, this.number24);
		numbers.put(25, this.number25);
		
		numbers.put(26, this.number26);
		numbers.put(27, this.number27);
		numbers.put(28, this.number28);
		numbers.put(29, this.number29);
		numbers.put(30, this.number30);
		
		numbers.put(31, this.number31);
		numbers.put(32, this.number32);
		numbers.put(33, this.number33);
		numbers.put(34, this.number34);
		numbers.put(35, this.number35);
		
		numbers.put(36, this.number36);
		numbers.put(37, this.number37);
		numbers.put(38, this.number38);
		numbers.put(39, this.number39);
		numbers.put(40, this.number40);
		
		numbers.put(41, this.number41);
		numbers.put(42, this.number42);
		numbers.put(43, this.number43);
		numbers.put(44, this.number44);
		numbers.put(45, this.number45);
		
		numbers.put(46, this.number46);
		numbers.put(47, this.number47);
		numbers.put(48, this.number48);
		numbers.put(49, this.number49);
		numbers.put(50, this.number50);
		
		// The same boxing rule applies here. This fill has to come before createBubbles runs,
		// because createBubbles casts each lookup result to TiledTextureRegion.
		bubbles.put(1, bubbleOne);
		bubbles.put(2, bubbleTwo);
		bubbles.put(3, bubbleThree);
		bubbles.put(4, bubbleFour);
		bubbles.put(5, bubbleFive);

		bubbles.put(6, bubbleSix);
		bubbles.put(7, bubbleSeven);
		bubbles.put(8, bubbleEight);
		bubbles.put(9, bubbleNine);
		bubbles.put(10, bubbleTen);
		
		bubbles.put(11, bubbleEleven);
		bubbles.put(12, bubbleTwelve);
		bubbles.put(13, bubbleThirteen);
		bubbles.put(14, bubbleFourteen);
		bubbles.put(15, bubbleFifteen);
		
		bubbles.put(16, bubbleSixteen);
		bubbles.put(17, bubbleSeventeen);
		bubbles.put(18, bubbleEighteen);
		bubbles.put(19, bubbleNineteen);
		bubbles.put(20, bubbleTwenty);
		
		bubbles.put(21, bubbleTwentyOne);
		bubbles.put(22, bubbleTwentyTwo);
		bubbles.put(23, bubbleTwentyThree);
		bubbles.put(24, bubbleTwentyFour);
		bubbles.put(25, bubbleTwentyFive);
		
		bubbles.put(26, bubbleTwentySix);
		bubbles.put(27, bubbleTwentySeven);
		bubbles.put(28, bubbleTwentyEight);
		bubbles.put(29, bubbleTwentyNine);
		bubbles.put(30, bubbleThirty);
		
		bubbles.put(31, bubbleThirtyOne);
		bubbles.put(32, bubbleThirtyTwo);
		bubbles.put(33, bubbleThirtyThree);
		bubbles.put(34, bubbleThirtyFour);
		bubbles.put(35, bubbleThirtyFive);

		bubbles.put(36, bubbleThirtySix);
		bubbles.put(37, bubbleThirtySeven);
		bubbles.put(38, bubbleThirtyEight);
		bubbles.put(39, bubbleThirtyNine);
		bubbles.put(40, bubbleFourty);
		
		bubbles.put(41, bubbleFourtyOne);
		bubbles.put(42, bubbleFourtyTwo);
		bubbles.put(43, bubbleFourtyThree);
		bubbles.put(44, bubbleFourtyfour);
		bubbles.put(45, bubbleFourtyFive);
		
		bubbles.put(46, bubbleFourtySix);
		bubbles.put(47, bubbleFourtySeven);
		bubbles.put(48, bubbleFourtyEight);
		bubbles.put(49, bubbleFourtyNine);
		bubbles.put(50, bubbleFifty);
		
		// The width and height of bubbleOne are used for centring. For example, a 190-pixel-wide
		// tile gives (590 - 190) / 2 = 200 for the x of slot 2.
		this.bubbleTwoX = (CAMERA_WIDTH - this.bubbleOne.getWidth()) / 2;
		this.bubbleTwoY = (CAMERA_HEIGHT - this.bubbleOne.getHeight()) / 2;

		final Scene scene = new Scene();

		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, this.mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// Stopping and releasing any earlier player first keeps a second looping copy of the music
		// from playing if the scene is created again.
		if (bubbleMusic != null) {
			bubbleMusic.stop();
			bubbleMusic.release();
			bubbleMusic = null;
		}

		// Creates and starts the music from the raw resource. It logs the duration in
		// milliseconds, then sets the player to loop so the music repeats for as long as the
		// screen is shown.
		bubbleMusic = MediaPlayer.create(this, R.raw.bubblemusic);
		bubbleMusic.start();
		Log.d("duration bubble", "" + bubbleMusic.getDuration());
		bubbleMusic.setLooping(true);
		
		
		// The scene returned here is the one the engine shows; it is built by createBubbles, which
		// also stores it in the scene field.
		return mainScene();
	}

	/**
	 * Delegates straight to createBubbles, so the first round is built the same way as every later
	 * one.
	 */
	private Scene mainScene() {

		return createBubbles();
	}

	/**
	 * Builds one round in a fresh Scene and stores it in the scene field before anything else,
	 * because checkAnswer and the round timer read that field to unregister touches, add sprites
	 * and dispose the scene.
	 */
	private Scene createBubbles() {

		this.scene = new Scene();
		
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, this.mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// The plus and equals signs are fixed at x 155 and 355 between the term columns at 10, 220
		// and 430, so they appear in the same place every round.
		final Sprite plusSprite = new Sprite(155, 60, plus, this.getVertexBufferObjectManager()) {

		};
		final Sprite equaltoSprite = new Sprite(355, 70, equalto, this.getVertexBufferObjectManager()) {

		};

		scene.attachChild(plusSprite);
		scene.attachChild(equaltoSprite);
		
		

		// Once six rounds have been counted, the counter goes back to 0 before this round is
		// counted.
		if (adCount == 6) {

			adCount = 0;

		

		}

		// Picks the pattern key for this round in the range 1 to 120.
		randomNumber = generateRandomNumber();

		// A match triggers exactly one redraw, and its result is used even if it matches again.
		// previous is updated only when the first draw already differs, so after a redraw it keeps
		// its old value.
		if (previous == randomNumber) {

			randomNumber = generateRandomNumber();
		} else {

			previous = randomNumber;
		}

		

		count++;

		Log.d("randomNumber", "" + randomNumber);

		// Every key from 1 to 120 is present in patterns, so this lookup never returns null for a
		// value from generateRandomNumber.
		String pattern = patterns.get(randomNumber);
		// Splitting on ':' yields the bubble list, the answer and the sum, in that order; a
		// pattern without all three parts would make nextToken throw.
		StringTokenizer tokenizer = new StringTokenizer(pattern, ":");

		String bubbleList = tokenizer.nextToken();
		String answerStr = tokenizer.nextToken();
		String addition = tokenizer.nextToken();

		// Each comma-separated bubble number becomes one Ball, and pos counts them from 1 to pick
		// the slot and the speed.
		StringTokenizer tokenizer1 = new StringTokenizer(bubbleList, ",");
		int pos =0,x=0,y=0;
		boolean answerFlag = false;
		while (tokenizer1.hasMoreTokens()) {

			String token = tokenizer1.nextToken();
			Log.d("token", token);

			int number = Integer.parseInt(token);
			// The cast is needed because bubbles is a raw map; a number outside 1 to 50 would give
			// null here and fail when the Ball is built.
			TiledTextureRegion bubble = (TiledTextureRegion) this.bubbles.get(number);
			// Parsed again on every pass; this local hides the answer field.
			int answer = Integer.parseInt(answerStr);
			pos = pos+1;

			

			// Slot 1 goes to (300,136), slot 2 to the centred point and slot 3 to (10,200). The
			// slot 4 branch applies only if a pattern lists four bubbles.
			if (pos == 1) {
				x = bubbleOneX;
				y = bubbleOneY;
			}

			if (pos == 2) {
				x = (int) bubbleTwoX;
				y = (int) bubbleTwoY;
			}

			if (pos == 3) {
				x = bubbleThreeX;
				y = bubbleThreeY;
			}

			if (pos == 4) {
				x = bubbleFourX;
				y = bubbleFourY;
			}
			// Only the bubble whose number equals the pattern's answer is marked. For pattern 1
			// that is the second bubble, 16.
			if (answer == number) {
				
				answerFlag = true;
				
			}
			
			// The float stored under this bubble's slot becomes the Ball's speed on both axes. Only
			// slots that appear in bubbleSpeeds may be used, or the unboxing cast throws on null.
			float speed = (Float) Bubble20.bubbleSpeeds.get(pos);
			
			 // Logs the slot position each ball starts at.
			 Log.d("Postion x^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+x,"Position y = ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+y);

			// The anonymous subclass drags the ball so that its centre follows the finger on every
			// touch event it receives. Only the touch-down calls checkAnswer, passing the new
			// top-left corner, which is where the star and the flying number start.
			final Ball ball = new Ball(answerFlag , number,x, y, bubble, this.getVertexBufferObjectManager(),speed) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2,
							pSceneTouchEvent.getY() - this.getHeight() / 2);



					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
							|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

						if (pSceneTouchEvent.isActionDown()) {

							checkAnswer(this, pSceneTouchEvent.getX() - this.getWidth() / 2,
									pSceneTouchEvent.getY() - this.getHeight() / 2);

						}

					}

					// Returning true marks the touch as handled by this ball.
					return true;
				}

			};
			
			
			// Attaching draws the ball, and registering the touch area is what lets onAreaTouched
			// receive touches; checkAnswer later unregisters the correct ball.
			scene.attachChild(ball);

			scene.registerTouchArea(ball);

			// Shows each of the two tile frames for 800 ms in turn, so the bubble alternates
			// between them every 0.8 seconds.
			ball.animate(800);
			// The flag is only ever set to true inside the loop, so clearing it here stops the
			// next bubble from being marked as the answer too.
			answerFlag = false;
		}

		// The sum is drawn after the balls, and it sets answerX before the engine shows this
		// scene, so no touch can reach checkAnswer before the target column is known.
		createAddition(addition, scene);

		return scene;

	}

	/**
	 * Walks the three comma-separated terms of the sum. A numeric term is drawn at its column,
	 * while the "e" term draws nothing and only records its column in answerX. For "e,4,20",
	 * answerX becomes 10, the 4 goes to x 220 and the 20 to x 430.
	 */
	private Scene createAddition(String addition, Scene roundScene) {

		StringTokenizer tokenizer = new StringTokenizer(addition, ",");
		int pos = 0, x = 0;
		while (tokenizer.hasMoreTokens()) {
			pos = pos + 1;
			String token = tokenizer.nextToken();

			// The "e" check has to come first, because Integer.parseInt would throw on the letter.
			if (token.equals("e")) {

				if (pos == 1) {
					answerX = number1x;

				}

				if (pos == 2) {
					answerX = number2x;

				}
				if (pos == 3) {
					answerX = number3x;

				}

			} else {

				if (pos == 1) {
					x = number1x;

				}

				if (pos == 2) {
					x = number2x;

				}

				if (pos == 3) {
					x = number3x;

				}

				// The cast is needed because numbers is a raw map; terms outside 1 to 50 would
				// find no image.
				ITextureRegion numberTexture = (ITextureRegion) numbers.get(Integer.parseInt(token));

				// Each term sprite sits at y 20, the same row the correct number flies to in
				// checkAnswer, so the filled-in sum lines up.
				final Sprite sprite = new Sprite(x, 20, numberTexture, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

							
						} else {
						}

						return true;
					}
				};

				roundScene.attachChild(sprite);

			}

		}

		// Returns the same scene it was given, with the term sprites now attached.
		return roundScene;

	}

	/**
	 * Acts only when the touched ball is the answer; touching any other ball does nothing but let
	 * it be dragged.
	 */
	protected void checkAnswer(Ball ball, float x, float y) {

		if (ball.answer) {

			// Hiding the ball and unregistering its touch area keeps later touches from reaching
			// this ball, so a correct bubble can start only one round timer.
			ball.setVisible(false);
			scene.unregisterTouchArea(ball);

			// The image for the ball's own number is what flies into the blank.
			ITextureRegion numberTexture = (ITextureRegion) numbers.get(ball.number);
			// The star appears where the ball's top-left was moved to by the touch.
			this.star = new Sprite(x, y, this.starpic, this.getVertexBufferObjectManager()) {

			};
			scene.attachChild(star);
			// Any splash still playing is stopped and released before a new one is created, so
			// each hit plays a fresh copy of the sound.
			if (splash != null) {
				splash.stop();
				splash.release();
				splash = null;

			}

			splash = MediaPlayer.create(this, R.raw.bubble);

			splash.start();
			
			// Over 2 seconds the star shrinks from 1.5 times its size down to 0.01, so it is
			// nearly invisible before the round ends.
			this.star.registerEntityModifier(new ScaleModifier(2, 1.5f, .01f));

			final Sprite sprite = new Sprite(x, y, numberTexture, this.getVertexBufferObjectManager()) {

			};

			scene.attachChild(sprite);

			// A two-point path from the touch point to (answerX, 20), travelled in 1 second. For
			// pattern 1 it ends at (10, 20), the first column.
			PathModifier.Path path = new PathModifier.Path(2).to(x, y).to(answerX, 20);
			PathModifier modifier = new PathModifier(1, path);
			sprite.registerEntityModifier(modifier);

			// The next round is built 5 seconds after the hit, which leaves time for the star and
			// the flying number to finish.
			final TimerHandler t = new TimerHandler(5f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					// Unregistering the timer inside its own callback makes it fire once rather
					// than every 5 seconds.
					mEngine.unregisterUpdateHandler(pTimerHandler);

					if (splash != null) {
						splash.stop();
						splash.release();
						splash = null;

					}

					// Counts this solved round toward the cycle of six that createBubbles resets.
					adCount = adCount + 1;
					

					// The old scene is disposed before a new one is built. createBubbles reassigns
					// the scene field, and setScene then switches the engine to the new round.
					scene.dispose();
					scene = createBubbles();
					mEngine.setScene(scene);

				}

			});

			mEngine.registerUpdateHandler(t);

		}

	}

	/**
	 * A bouncing, two-frame bubble that carries its bubble number and whether it is the round's
	 * answer. Being a static nested class, it can reach only the static camera constants of the
	 * outer class.
	 */
	private static class Ball extends AnimatedSprite {

		/**
		 * A PhysicsHandler registered on the ball moves it each update by its velocity times the
		 * elapsed seconds.
		 */
		private final PhysicsHandler mPhysicsHandler;
		/**
		 * Set at construction and read by checkAnswer to decide whether a touch solves the round.
		 */
		boolean answer;
		/**
		 * The bubble number shown, used by checkAnswer to pick the digit image that flies to the
		 * blank.
		 */
		int number;
		/**
		 * Speed for this ball on both axes; this instance field hides the outer constant of the
		 * same name.
		 */
		float DEMO_VELOCITY ;
		/**
		 * Stores the speed before building the PhysicsHandler, so the initial velocity below uses
		 * the value passed in and not the field's default of 0.
		 */
		public Ball(boolean answer,int number,final float pX, final float pY, final TiledTextureRegion pTextureRegion,
				final VertexBufferObjectManager pVertexBufferObjectManager, float DEMO_VELO) {
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
			
			DEMO_VELOCITY = DEMO_VELO;
			this.mPhysicsHandler = new PhysicsHandler(this);
			this.registerUpdateHandler(this.mPhysicsHandler);



			// Equal positive x and y velocities start the ball moving diagonally down and to the
			// right. At 160.1 pixels per second, a 1/60-second frame moves it about 2.67 pixels on
			// each axis.
			this.mPhysicsHandler.setVelocity(DEMO_VELOCITY, DEMO_VELOCITY);
			this.answer = answer;
			this.number = number;

		}

		/**
		 * The edge checks run before super.onManagedUpdate applies the move. A ball past an edge
		 * gets its velocity pointed back inward on that axis; for example, if mX + width exceeds
		 * 590, its x velocity becomes negative.
		 */
		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			if (this.mX < 0) {
				this.mPhysicsHandler.setVelocityX(DEMO_VELOCITY);
			} else if (this.mX + this.getWidth() > CAMERA_WIDTH) {
				this.mPhysicsHandler.setVelocityX(-DEMO_VELOCITY);
			}

			if (this.mY < 0) {
				this.mPhysicsHandler.setVelocityY(DEMO_VELOCITY);
			} else if (this.mY + this.getHeight() > CAMERA_HEIGHT) {
				this.mPhysicsHandler.setVelocityY(-DEMO_VELOCITY);
			}

			// The superclass update runs the registered PhysicsHandler and advances the animation,
			// so removing this call would freeze the ball.
			super.onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Math.random returns values in [0, 1), so with min 1 and max 120 the result is 1 + floor(r *
	 * 120). r = 0 gives 1 and r = 0.999 gives 1 + 119 = 120.
	 */
	private int generateRandomNumber() {

		return min + (int) (Math.random() * ((max - min) + 1));

	}

	/**
	 * Both players are released here, so they must be recreated before use. splash is recreated on
	 * the next correct hit, and the music in onResume.
	 */
	@Override
	public void onPause() {
		// The superclass pause runs first, then each player is stopped and released only if it
		// exists, so the method is harmless when a player was never created.
		super.onPause();

		if (splash != null) {
			splash.stop();
			splash.release();
			splash = null;

		}
		if (bubbleMusic != null) {
			bubbleMusic.stop();
			bubbleMusic.release();
			bubbleMusic = null;
		}

	}

	/**
	 * The music released in onPause plays again; before onCreateScene has filled numbers, it is
	 * that step that starts it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (bubbleMusic == null && !numbers.isEmpty()) {
			bubbleMusic = MediaPlayer.create(this, R.raw.bubblemusic);
			bubbleMusic.start();
			bubbleMusic.setLooping(true);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// On back, both players are stopped and released before the activity finishes and
		// MenuScreen is started, so no sound keeps playing after the screen closes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent in = new Intent(this, MenuScreen.class);
			if (splash != null) {
				splash.stop();
				splash.release();
				splash = null;

			}
			if (bubbleMusic != null) {
				bubbleMusic.stop();
				bubbleMusic.release();
				bubbleMusic = null;
			}
			finish();
			startActivity(in);

		}
		// On the home key code, the players are released and the activity finishes the same way,
		// but no other screen is started.
		if (keyCode == KeyEvent.KEYCODE_HOME) {

			if (splash != null) {
				splash.stop();
				splash.release();
				splash = null;

			}
			if (bubbleMusic != null) {
				bubbleMusic.stop();
				bubbleMusic.release();
				bubbleMusic = null;
			}

			finish();

		}
		// Every key, including the two handled above, is still passed to the superclass
		// afterwards.
		return super.onKeyDown(keyCode, event);

	}
}
