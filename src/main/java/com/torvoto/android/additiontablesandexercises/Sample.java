/*
 * Runs a portrait addition game: each round picks one of 120 fixed patterns, shows an addition row
 * with one empty slot at the top, and sends three numbered bubbles drifting and bouncing around
 * the screen. Tapping the bubble whose number fills the gap hides it, shrinks a star, plays a
 * sound, flies that number into the slot and starts the next round five seconds later.
 * onCreateResources builds every texture and a background-only scene is shown first. A short timer
 * then fills the lookup tables (loadResources), starts looping music (loadScenes) and builds the
 * first round with createBubbles. Rounds share the scene, answerX and previous fields.
 */
package com.torvoto.android.additiontablesandexercises;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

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
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * The engine calls onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in
 * that order, and the game logic depends on it: textures must exist before loadResources copies
 * them into the maps, and the maps must be full before createBubbles runs.
 */
public class Sample extends BaseGameActivity{
	/**
	 * Background image region, cut from the camera-sized atlas in onCreateResources and used by
	 * both onLoadScene and createBubbles.
	 */
	TextureRegion mBgTexture;
	private Font mFont;	
	private BitmapTextureAtlas mBitmapTextureAtlas;
   
	private TiledTextureRegion mFaceTextureRegion;
	/**
	 * Each atlas is 400 by 300 pixels and holds one two-frame bubble strip at its origin, so a
	 * bubble image must fit in that size.
	 */
	private BitmapTextureAtlas bit, bit1, bit2, bit3, bit4, bit5, bit6, bit7, bit8,
	   bit9, bit10, bit11, bit12, bit13, bit14, bit15, bit16, bit17, bit18,
	   bit19, bit20,bit21,bit22,bit23,bit24,bit25,bit26,bit27,bit28,bit29,
	   bit30,bit31,bit32, bit33, bit34, bit35, bit36, bit37, bit38, bit39, bit40,
	   bit41, bit42, bit43, bit44, bit45, bit46, bit47, bit48, bit49,bit50;//one atlas per bubble image
    /**
     * Each region is split into two frames, one row of two columns, which Ball.animate cycles
     * through. loadResources enters each one into bubbles under its number 1 to 50.
     */
    private TiledTextureRegion bubbleOne, bubbleTwo, bubbleThree, bubbleFour, bubbleFive, bubbleSix,
    bubbleSeven, bubbleEight,bubbleNine,bubbleTen,bubbleEleven,bubbleTwelve,bubbleThirteen,
    bubbleFourteen, bubbleFifteen, bubbleSixteen, bubbleSeventeen, bubbleEighteen, bubbleNineteen,
    bubbleTwenty, bubbleTwentyOne, bubbleTwentyTwo, bubbleTwentyThree, bubbleTwentyFour,
    bubbleTwentyFive, bubbleTwentySix, bubbleTwentySeven,bubbleTwentyNine,bubbleThirty,bubbleTwentyEight,bubbleThirtyOne,
    bubbleThirtyTwo,bubbleThirtyThree,bubbleThirtyFour,bubbleThirtyFive,bubbleThirtySix,bubbleThirtySeven,bubbleThirtyEight,
    bubbleThirtyNine,bubbleFourty,bubbleFourtyOne,bubbleFourtyTwo,bubbleFourtyThree,bubbleFourtyfour,bubbleFourtyFive,
    bubbleFourtySix,bubbleFourtySeven,bubbleFourtyEight,bubbleFourtyNine,bubbleFifty;
    /**
     * Looping background music. It is created in loadScenes and released in onPause and onKeyDown,
     * and the field is set back to null each time so onResume can tell it must be created again.
     */
    MediaPlayer bubbleMusic;
    Text centerText = null;
	/**
	 * The scene on screen; onLoadScene and createBubbles each replace it with a new Scene.
	 * checkAnswer unregisters touch areas on it, and the round timer disposes it before building
	 * the next.
	 */
	Scene scene= new Scene();
	  /**
	   * Inclusive range of pattern keys drawn by generateRandomNumber; it matches keys 1 to 120 in
	   * patterns, so adding a pattern means raising max.
	   */
	  int max=120;
	   int min=1;
	   /**
	    * Key of the last pattern drawn, compared with each new draw so the same round is less
	    * likely to appear twice in a row.
	    */
	   int previous = 0;
	   int randomNumber = 4;
	   private static final float DEMO_VELOCITY =100.0f;
	   /**
	    * Start positions by slot: the first, third and fourth slots are fixed here, while the
	    * second is centred in loadResources.
	    */
	   int bubbleOneX = 300;//position of bubble1
	   int bubbleOneY = 136;
	   int bubbleThreeX = 10;//position of bubble3
	   int bubbleThreeY = 200;
	   int bubbleFourX = 500;//position of bubble4
	   int bubbleFourY = 300;
	   /**
	    * Set by createAddition to the x of the empty slot of the addition row, and read by
	    * checkAnswer as the target of the flying number; it keeps its value between rounds until
	    * the next row overwrites it.
	    */
	   int answerX;//position of the answer
	   int answerY;
	   /**
	    * Stays 0 until loadResources computes the centre, so createBubbles must not run before
	    * that.
	    */
	   float bubbleTwoX;//position of the bubble2 which would be always in the middle
	   float bubbleTwoY;
	   /**
	    * Also the bounds Ball bounces against, so changing the camera size changes where bubbles
	    * turn around.
	    */
	   private static final int CAMERA_WIDTH = 590;//width of the camera
	   private static final int CAMERA_HEIGHT = 1042;//height of the camera
	   /**
	    * The plus sign at x 155 sits between the first two slots and the equals sign at x 355
	    * between the last two, so moving a slot means moving these signs as well.
	    */
	   int number1x = 10;//x positions of the three slots of the addition row at the top
	   int number2x = 220;
	   int number3x = 430;
	   /**
	    * Number regions 1 to 50, plus the signs and the star; each covers its whole texture and is
	    * looked up through numbers by value.
	    */
	   ITextureRegion equalto, plus, number1,number2, number3, number4, number5, number6,number7, number8, number9,
	   number10, number11, number12,number13, number14, number15,number16, number17, number18,number19, number20, number21, 
		   number22, number23, number24,number25, number26, number27,number28, number29, number30,number31, number32, number33, number34,
		   number35, number36,number37, number38, number39,number40, number41, number42,number43, number44, number45,number46, number47,
		   number48,number49, number50, starpic;
	   /**
	    * Sound played on a correct tap; it is released before another is created and on pause,
	    * back, home and when the round timer fires.
	    */
	   MediaPlayer splash;
	   /**
	    * Static, so the 120 patterns are filled once per class load and shared by every instance
	    * of the activity.
	    */
	   static final HashMap<Integer, String> patterns = new HashMap<Integer, String>();
	   /**
	    * Raw map from Integer 1 to 50 to the number region of that value, filled in loadResources;
	    * createAddition and checkAnswer cast what they get back to ITextureRegion.
	    */
	   final HashMap numbers = new HashMap();
	   /**
	    * Raw map from bubble number 1 to 50 to its tiled region, filled in loadResources and read
	    * by createBubbles.
	    */
	   final HashMap bubbles = new HashMap();
	   /**
	    * Static map from slot to bubble speed in pixels per second, filled in loadResources; a
	    * second fill on a new instance just overwrites the same keys.
	    */
	   static final HashMap bubbleSpeeds = new HashMap();
	   int numcount = 0;
	  /**
	   * Star shown at the touched bubble; it is replaced on each correct tap and goes away with
	   * the disposed scene.
	   */
	  Sprite star ;
	  int answer;
	  int count = 32;

	//each pattern is "bubble numbers:number of the answer bubble:addition row", where e marks the empty slot of the addition row
	static {
			// Worked example: pattern 1 puts bubbles 15, 16 and 12 in slots 1, 2 and 3 and marks
			// bubble 16. The row shows a gap, 4 and 20, so createAddition sets answerX to the
			// first slot's x, 10, and a tap on 16 flies that number to (10, 20), since 16 plus 4
			// is 20.
			patterns.put(1, "15,16,12:16:e,4,20");
			patterns.put(2, "12,15,11:11:10,1,e");
			patterns.put(3, "16,15,12:15:e,4,19");
			// Here the gap is in the middle: bubbles 3, 2 and 4, answer 3, row 11, gap, 14, so
			// answerX becomes 220; 11 plus 3 is 14.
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
			// Every number in a pattern, bubble or row, has to lie in 1 to 50, since numbers and
			// bubbles hold only those keys; this row ends in 47.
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
			// Uses the top of the range: bubbles 48, 49 and 50, with 50 flying into the third slot
			// after 25 plus 25.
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
			// The last key equals max, so every value generateRandomNumber can return has a
			// pattern.
			patterns.put(120, "10,11,12:10:e,17,27");
	}
	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions( true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),camera);
	}
	/**
	 * Plain wrapper that builds a round through createBubbles.
	 */
	private Scene mainScene(){
		return createBubbles();
	}
	/**
	 * Builds one round on a fresh scene: background, plus and equals signs, three moving bubbles
	 * from a randomly chosen pattern, and the addition row. It depends on loadResources having
	 * filled bubbles, numbers and bubbleSpeeds, and on bubbleTwoX and bubbleTwoY.
	 */
	private Scene createBubbles(){
		// A fresh Scene each round; the previous one is disposed by the round timer in
		// checkAnswer, and it also becomes the field that checkAnswer works on.
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);
		//plus and equals signs of the addition row at the top
		Sprite plusSprite = new Sprite(155,60,plus, getVertexBufferObjectManager()){};
		Sprite equaltoSprite = new Sprite(355,70,equalto, getVertexBufferObjectManager()){};
		scene.attachChild(plusSprite);
		scene.attachChild(equaltoSprite);
		
		// Draws a pattern key from 1 to 120.
		randomNumber = generateRandomNumber();
		   
		// A repeat of the last key triggers one extra draw, which is used whatever it returns;
		// previous is updated only when the first draw differed.
		if(previous == randomNumber){
			   randomNumber = generateRandomNumber();
		}
		else{
			   previous = randomNumber;
	    }
		count++;
		Log.d("randomNumber", "" + randomNumber);//for debugging
		// For keys 1 to 120 the lookup finds a pattern. Each pattern must have exactly three parts
		// separated by ':', since three nextToken calls follow and a missing part throws
		// NoSuchElementException.
		String pattern = patterns.get(randomNumber);
		StringTokenizer tokenizer = new StringTokenizer(pattern, ":");//bubble numbers, answer bubble and addition row are separated by ':'
		String bubblesStr = tokenizer.nextToken();//its first input before :
		String answerStr = tokenizer.nextToken();//its second input after :
		String addition = tokenizer.nextToken();//its third input after the second the ':'
		
		StringTokenizer bubbleString = new StringTokenizer(bubblesStr, ",");//the bubble numbers are separated by ','
		// pos counts bubbles from 1 and picks the start slot; x and y carry over between
		// iterations, so a fifth bubble would reuse the fourth slot's position.
		int pos = 0;
		int x =0;
		int y = 0;
		// Set for the one bubble whose number matches the answer and cleared again after each Ball
		// is built.
		boolean answerFlag = false;
		//one bubble per number; pos is the slot of the bubble on the scene
		while (bubbleString.hasMoreTokens()) {//nextToken() method returns the next part of a string before the next delimiter. hasMoreTokens() method return true if there are more components after the current position, else returns false.
			String token = bubbleString.nextToken();
			Log.d("token",token);
			// A token that is not an integer throws NumberFormatException and the round is not
			// built.
			int number = Integer.parseInt(token);//number shown on this bubble
			// Lookup by the bubble's value, so the image shows its number; values outside 1 to 50
			// give null here.
			TiledTextureRegion bubble = (TiledTextureRegion) bubbles.get(number);//bubble texture for this number
			// This local shadows the field of the same name and is parsed again each iteration; it
			// is the value compared with each bubble number.
			int answer = Integer.parseInt(answerStr);//number of the bubble that carries the answer
			// Incremented before the checks, so the first bubble gets slot 1.
			pos++;
			if (pos == 1) {//start position of the first bubble
				x = bubbleOneX;
				y = bubbleOneY;
			}
			
			if (pos == 2) {//start position of the second bubble
				x = (int) bubbleTwoX;
				y = (int) bubbleTwoY;
			}
			if (pos == 3) {//start position of the third bubble
				x = bubbleThreeX;
				y = bubbleThreeY;
			}
			if (pos == 4) {//start position of the fourth bubble
				x = bubbleFourX;
				y = bubbleFourY;
			}
			
			// The match is by value, so if a pattern listed the answer number on two bubbles both
			// would be marked as correct.
			if (answer == number) {//marks the bubble that carries the answer
				answerFlag = true;
			}
			// bubbleSpeeds is keyed by slot, not by bubble number, so slot 1 moves at 110.1,
			// slot 2 at 160.1 and slot 3 at 225.1. The value is unboxed here, so a missing key
			// throws NullPointerException.
			float speed = ((Float)bubbleSpeeds.get(pos));//speed of the bubble in this slot
			Log.d("Postion x^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^" + x, "Position y = ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^" + y);
			// The anonymous subclass adds touch handling; Ball itself only moves and bounces.
			final Ball ball = new Ball( answerFlag, number, x, y, bubble, getVertexBufferObjectManager(), speed){
				@Override
			    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			            // Any touch event, including a move, drags the bubble so its centre
			            // follows the finger; e.g. a 100-wide bubble touched at x 300 is placed at
			            // x 250.
			            this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2); //makes the sprite at place of touch
			            // Only the down event checks the answer; a wrong bubble just follows the
			            // finger and nothing else happens.
			            if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP || pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
								if(pSceneTouchEvent.isActionDown()){	
									// Passes the bubble's new top-left corner, which is where the
									// star and the flying number appear.
									checkAnswer(this, pSceneTouchEvent.getX() - this.getWidth() / 2,pSceneTouchEvent.getY() - this.getHeight() / 2);//a correct bubble starts a new round
								}
			            
			              }
			        // Returning true consumes the event, so touch areas below this bubble don't
			        // get it.
			        return true;
			   }
			};
			scene.attachChild(ball);//the ball(bubble is attached to the scene)
			// Without registering the touch area the scene never calls onAreaTouched for this
			// bubble.
			scene.registerTouchArea(ball);
			// Switches between the two frames every 800 milliseconds, looping.
			ball.animate(800);//animates the bubble
			answerFlag = false;
		}
		// Runs after the bubbles are attached, so the row draws above them, and it sets answerX
		// before the scene is shown and can be touched.
		createAddition(addition, scene);
 	return scene;
	}
	
	//shows the numbers of the addition row and remembers the x of the empty slot
	private Scene createAddition(String addition, Scene scene) {
		// The row is three comma-separated tokens, each a number from 1 to 50 or "e" for the empty
		// slot.
		StringTokenizer additionString = new StringTokenizer(addition, ",");
		int pos = 0;
		int x = 0;
		while (additionString.hasMoreTokens()) {
			pos++;
			String token = additionString.nextToken();
			// A number token gets a sprite at its slot's x; pos counts the slots from 1 whether or
			// not the token is "e".
			if(!token.equals("e")) {
				if (pos == 1) {
					x = number1x;
				}
				if (pos == 2) {
					x = number2x;
				}
				if (pos == 3) {
					x = number3x;
				}
				
				// Lookup by value; the row's numbers have to lie in 1 to 50 to find a region.
				ITextureRegion numberTexture = (ITextureRegion) numbers.get(Integer.parseInt(token));
				// y 20 is the same height checkAnswer moves the answer number to, so the filled
				// slot lines up with the other two.
				final Sprite number = new Sprite(x, 20, numberTexture, getVertexBufferObjectManager()){
					@Override
				    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				            this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2); //makes the sprite at place of touch
				            if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
				              }
				            if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
				            	
				            }
				        return true;
				   }
				};
				scene.attachChild(number);//for the display of numbers at the top of the scene
			}
			else{
				if (pos == 1) {
					answerX = number1x;
				}
				if (pos == 2) {
					answerX = number2x;
				}
				if (pos == 3) {
					answerX = number3x;
				}
			}
		}
		return scene;
	}
//if the touched bubble carries the answer, show a star, move its number into the empty slot and start a new round after 5 seconds
	protected void checkAnswer(Ball ball,final float x, final float y) {
		if(ball.answer){//if the answer is true then
			ball.setVisible(false);//this bubble is not visible
			// The hidden bubble is also unregistered, so it can't be touched again and start a
			// second round timer.
			scene.unregisterTouchArea(ball);//this bubble is not enabled to be touch
			ITextureRegion numberTexture = (ITextureRegion) numbers.get(ball.number);//texture of the bubble's number
			// The star's top-left corner is the point passed in, the corner of the touched bubble.
			star = new Sprite(x, y, starpic, getVertexBufferObjectManager()) {//star will be created where the ball is touched
			};
			scene.attachChild(star);//attaching the star to the scene
			// Any earlier sound is stopped and released first, so at most one MediaPlayer for the
			// effect exists and onPause can release it through the field.
			if (splash != null) {
				splash.stop();
				splash.release();
				splash = null;
			}
			splash = MediaPlayer.create(this, R.raw.bubble);
			splash.start();
			// Over 2 seconds the star shrinks from 1.5 times its size to 0.01, well before the
			// 5-second timer replaces the scene.
			star.registerEntityModifier(new ScaleModifier(2, 1.5f, 0.01f));//shrinks the star from 1.5f to 0.01f
			// A second sprite shows the answer number where the bubble was, using the same region
			// the row uses for that value.
			Sprite sprite = new Sprite(x, y, numberTexture, getVertexBufferObjectManager()){
			};
			scene.attachChild(sprite);//the number is attached to the current scene
			// The path holds two points; e.g. with pattern 1 the number 16 flies from the touched
			// corner to (10, 20), the empty first slot.
			PathModifier.Path path = new PathModifier.Path(2).to(x, y).to(answerX, 20); //from the touched place to the empty slot
			// The flight takes 1 second, so the number sits in its slot for about 4 seconds before
			// the round changes.
			PathModifier modifier = new PathModifier(1, path);
			sprite.registerEntityModifier(modifier);//moves the number to the top
			
			// After 5 seconds the round is replaced; the callback runs on the engine's update
			// thread.
			TimerHandler t = new TimerHandler(5, new ITimerCallback(){
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// Removes this finished handler from the engine, so each correct tap triggers
					// exactly one new round.
					mEngine.unregisterUpdateHandler(pTimerHandler);
					if (splash != null) {
						splash.stop();
						splash.release();
						splash = null;
					}
					// The old scene is disposed before the new one is built; createBubbles also
					// assigns the field, and the returned scene is then shown.
					scene.dispose();
					scene = createBubbles();
					mEngine.setScene(scene);	
				}
			});
			// The timer only starts counting once registered with the engine.
			mEngine.registerUpdateHandler(t);
		}
	}		
	/**
	 * Bubble that moves diagonally under a physics handler and turns back at the camera edges; it
	 * records whether it is the answer and which number it shows.
	 */
	private static class Ball extends AnimatedSprite{
		/**
		 * True only for the bubble whose number fills the empty slot; checkAnswer reads it.
		 */
		boolean answer = false;//loading answer
		/**
		 * Value shown on the bubble, used by checkAnswer to find the number region that flies to
		 * the slot.
		 */
		int number  = 0;
		/** The physics handler. (This is the physics handler that will be managed by this Entity. Could also be a composite or other PhysicsHandler.) */
        private final PhysicsHandler mPhysicsHandler;
        
		/**
		 * Per-bubble speed; the constructor overwrites it with the slot speed from bubbleSpeeds,
		 * and onManagedUpdate uses it as the size of each reflected velocity.
		 */
		float DEMO_VELOCITY = 100.0f;
       //constructor constructs the sprite which will move around the scene and bounce off its edges
        public Ball(boolean answer, int number, final float pX, final float pY, final TiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager, float DEMO_VELO)
        {
                // Places the bubble with its top-left corner at (pX, pY) using the two-frame
                // region.
                super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
                DEMO_VELOCITY = DEMO_VELO;
                // The physics handler moves the bubble each frame by its velocity; registering it
                // as an update handler is what makes it run.
                this.mPhysicsHandler = new PhysicsHandler(this); // implements the new Physics Handler
                this.registerUpdateHandler(this.mPhysicsHandler); // registers the Handler to this sprite
                // Equal x and y velocity, so every bubble starts moving down and to the right;
                // e.g. slot 1 starting at (300, 136) moves 110.1 pixels per second on each axis.
                this.mPhysicsHandler.setVelocity(DEMO_VELOCITY, DEMO_VELOCITY); // sets velocity manually
                this.answer=answer;
                this.number = number;
                
        }
       @Override
       protected void onManagedUpdate(float pSecondsElapsed) {
        // The velocity is set to a fixed sign instead of negated, so a bubble still past an edge
        // on the next frame, or dragged off screen, keeps moving inward instead of flipping back
        // and forth.
        if(this.mX < 0) 
        	this.mPhysicsHandler.setVelocityX(DEMO_VELOCITY); //bounce off the left and right edges of the scene
        else if(this.mX + this.getWidth() > CAMERA_WIDTH) 
        	this.mPhysicsHandler.setVelocityX(-DEMO_VELOCITY);
        
        // Same rule vertically; e.g. with speed 160.1, a bubble whose bottom passes 1042 gets y
        // velocity -160.1 and heads up.
        if(this.mY < 0)
        	this.mPhysicsHandler.setVelocityY(DEMO_VELOCITY);//bounce off the top and bottom edges of the scene
        else if(this.mY + this.getHeight() > CAMERA_HEIGHT)
        	this.mPhysicsHandler.setVelocityY(-DEMO_VELOCITY);
        // Runs after the velocity changes, so the physics handler applies the corrected direction
        // in this same frame.
        super.onManagedUpdate(pSecondsElapsed);
     }
	}
	/**
	 * Math.random is in [0, 1), so the result is 1 plus an int from 0 to 119; e.g. 0.5 gives 1 +
	 * 60 = 61, and the result never exceeds 120.
	 */
	private int generateRandomNumber() {
		  //Usage: To get a random number between min and max, inclusive
		return min + (int)(Math.random() * ((max - min) + 1));//picks the pattern for the next round
	}

	 
	 @Override
		public void onPause() {
		 
			super.onPause();
			// Both players are released on pause and their fields set to null. Code elsewhere
			// checks these fields for null before use, and onResume has loadScenes create the
			// music player again.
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
		//the music released on pause plays again once loadResources has filled numbers
		@Override
		protected void onResume() {
			super.onResume();
			// When numbers is still empty, loadResources hasn't run yet and the music is left to
			// the timer in onLoadComplete, which calls loadScenes itself.
			if (bubbleMusic == null && !numbers.isEmpty())
				loadScenes();
		}
		//back or home stops the sounds and finishes; back also returns to the menu
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event){
	        // Back releases both players, finishes this activity and opens MenuScreen; the intent
	        // is built first since this activity is still the context.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	            Intent in = new Intent(this,MenuScreen.class);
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
	            // finish only marks the activity to close, so startActivity can still use it on
	            // the next line.
	            finish();
	            startActivity(in);

	        }
	        // Home releases both players and finishes the activity without opening another screen.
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
	        // Every key, handled here or not, still goes on to the base class.
	        return super.onKeyDown(keyCode, event);

	    }
		/**
		 * Builds every texture region, the number and sign textures and the font, then tells the
		 * engine it is done.
		 */
		@Override
		public void onCreateResources(
				IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
				throws Exception {
				// This base path applies to the createFromAsset calls below; the BitmapTexture
				// openers further down give their full "gfx/" paths themselves.
				BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			     // Camera-sized atlas for the background, so the background image must fit in 590
			     // by 1042 at the origin.
			     mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
			    bit = new BitmapTextureAtlas(this.getTextureManager(), 400,300, TextureOptions.BILINEAR);
			    bit2 = new BitmapTextureAtlas(this.getTextureManager(), 400, 300, TextureOptions.BILINEAR);
				bit3 = new BitmapTextureAtlas(this.getTextureManager(),400, 300, TextureOptions.BILINEAR);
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
			    
			    mBgTexture =  BitmapTextureAtlasTextureRegionFactory
			    .createFromAsset(this.mBitmapTextureAtlas, this, "bubble3back.png", 0, 0);
				// Each bubble image is cut into two frames side by side, so each frame is half the
				// image's width.
				bubbleOne = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit, this, "bubble1.png", 0, 0, 2, 1);
				bubbleTwo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit1, this, "bubble2.png", 0, 0, 2, 1);
				bubbleThree = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit2, this, "bubble3.png", 0, 0, 2, 1);
				bubbleFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit3, this, "bubble4.png", 0, 0, 2, 1);
				bubbleFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit5, this, "bubble5.png", 0, 0, 2, 1);
				bubbleSix = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit6, this, "bubble6.png", 0, 0, 2, 1);
				bubbleSeven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit7, this, "bubble7.png", 0, 0, 2, 1);
				bubbleEight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit8, this, "bubble8.png", 0, 0, 2, 1);
				bubbleNine = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit9, this, "bubble9.png", 0, 0, 2, 1);
				bubbleTen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit10, this, "bubble10.png", 0, 0, 2, 1);
				bubbleEleven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit11, this, "bubble11.png", 0, 0, 2, 1);
				// Atlas fields don't follow bubble numbers here: bubble12.png goes into bit14 and
				// bubble13.png into bit12, and the same shuffle repeats further down, so find an
				// image's atlas by this call, not by the field name.
				bubbleTwelve = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit14, this, "bubble12.png", 0, 0, 2, 1);
				bubbleThirteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit12, this, "bubble13.png", 0, 0, 2, 1);		
				bubbleFourteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit13, this, "bubble14.png", 0, 0, 2, 1);
				bubbleFifteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit15, this, "bubble15.png", 0, 0, 2, 1);
				bubbleSixteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit16, this, "bubble16.png", 0, 0, 2, 1);
				bubbleSeventeen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit17, this, "bubble17.png", 0, 0, 2, 1);
				bubbleEighteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit18, this, "bubble18.png", 0, 0, 2, 1);
				bubbleNineteen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit19, this, "bubble19.png", 0, 0, 2, 1);
				bubbleTwenty = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit20, this, "bubble20.png", 0, 0, 2, 1);
				bubbleTwentyOne = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit21, this, "bubble21.png", 0, 0, 2, 1);
				bubbleTwentyTwo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit22, this, "bubble22.png", 0, 0, 2, 1);
				bubbleTwentyThree = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit23, this, "bubble23.png", 0, 0, 2, 1);		
				bubbleTwentyFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit24, this, "bubble24.png", 0, 0, 2, 1);
				bubbleTwentyFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit25, this, "bubble25.png", 0, 0, 2, 1);
				bubbleTwentySix = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit26, this, "bubble26.png", 0, 0, 2, 1);
				bubbleTwentySeven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit27, this, "bubble27.png", 0, 0, 2, 1);
				// Again the numbers are shuffled: bubble29.png and bubble30.png go into bit28 and
				// bit29, bubble28.png into bit30.
				bubbleTwentyNine = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit28, this, "bubble29.png", 0, 0, 2, 1);
				bubbleThirty = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit29, this, "bubble30.png", 0, 0, 2, 1);
				bubbleTwentyEight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit30, this, "bubble28.png", 0, 0, 2, 1);
				bubbleThirtyOne = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit31, this, "bubble31.png", 0, 0, 2, 1);
				bubbleThirtyTwo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit32, this, "bubble32.png", 0, 0, 2, 1);
				bubbleThirtyThree = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit33, this, "bubble33.png", 0, 0, 2, 1);		
				bubbleThirtyFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit34, this, "bubble34.png", 0, 0, 2, 1);
				bubbleThirtyFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit35, this, "bubble35.png", 0, 0, 2, 1);
				bubbleThirtySix = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit36, this, "bubble36.png", 0, 0, 2, 1);
				bubbleThirtySeven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit37, this, "bubble37.png", 0, 0, 2, 1);
				bubbleThirtyEight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit38, this, "bubble38.png", 0, 0, 2, 1);
				bubbleThirtyNine = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit39, this, "bubble39.png", 0, 0, 2, 1);
				bubbleFourty = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit40, this, "bubble40.png", 0, 0, 2, 1);
				bubbleFourtyOne = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit41, this, "bubble41.png", 0, 0, 2, 1);
				bubbleFourtyTwo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit42, this, "bubble42.png", 0, 0, 2, 1);
				bubbleFourtyThree = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit43, this, "bubble43.png", 0, 0, 2, 1);		
				bubbleFourtyfour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit44, this, "bubble44.png", 0, 0, 2, 1);
				bubbleFourtyFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit45, this, "bubble45.png", 0, 0, 2, 1);
				bubbleFourtySix = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit46, this, "bubble46.png", 0, 0, 2, 1);
				bubbleFourtySeven = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit47, this, "bubble47.png", 0, 0, 2, 1);
				bubbleFourtyEight = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit48, this, "bubble48.png", 0, 0, 2, 1);
				bubbleFourtyNine = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit49, this, "bubble49.png", 0, 0, 2, 1);
				bubbleFifty = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bit50, this, "bubble50.png", 0, 0, 2, 1);
				
			// Constructing a BitmapTexture opens its stream and can throw IOException, so one
			// missing image skips the rest of this block, including the atlas and font loads,
			// before the callback is still reached.
			try {
					// Each opener returns a new stream from the app's assets on every call, since
					// the texture may read the image more than once.
					final ITexture star = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/star04.png");
								}
							});
					
					// Number textures follow one pattern: gfx/numberN.png for N from 1 to 50, each
					// its own texture and later turned into a full-size region.
					final ITexture numberone = new BitmapTexture(this.getTextureManager(),
						new IInputStreamOpener() {
							@Override
							public InputStream open() throws IOException {
								return getAssets().open("gfx/number1.png");
							}
						});
					final ITexture numbertwo = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number2.png");
								}
							});
					final ITexture numberthree = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number3.png");
								}
							});
					final ITexture numberfour = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number4.png");
								}
							});
					final ITexture numberfive = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number5.png");
								}
							});
					final ITexture numbersix = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number6.png");
								}
							});
					final ITexture numberseven = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number7.png");
								}
							});
					final ITexture numbereight = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number8.png");
								}
							});
					final ITexture numbernine = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number9.png");
								}
							});
					final ITexture numberten = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number10.png");
								}
							});
					final ITexture numbereleven = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number11.png");
								}
							});
					final ITexture numbertwelve = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number12.png");
								}
							});
					final ITexture numberthirteen = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number13.png");
								}
							});
					final ITexture numberfourteen = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number14.png");
								}
							});
					final ITexture numberfifteen = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number15.png");
								}
							});
					final ITexture numbersixteen = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number16.png");
								}
							});
					final ITexture numberseventeen = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number17.png");
								}
							});
					final ITexture numbereighteen = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number18.png");
								}
							});
					final ITexture numbernineteen = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number19.png");
								}
							});
					final ITexture numbertwenty = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number20.png");
								}
							});
					final ITexture numbertwentyone = new BitmapTexture(this.getTextureManager(),
						new IInputStreamOpener() {
							@Override
							public InputStream open() throws IOException {
								return getAssets().open("gfx/number21.png");
							}
						});
					final ITexture numbertwentytwo = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number22.png");
								}
							});
					final ITexture numbertwentythree = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number23.png");
								}
							});
					final ITexture numbertwentyfour = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number24.png");
								}
							});
					final ITexture numbertwentyfive = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number25.png");
								}
							});
					final ITexture numbertwentysix = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number26.png");
								}
							});
					final ITexture numbertwentyseven = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number27.png");
								}
							});
					final ITexture numbertwentyeight = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number28.png");
								}
							});
					final ITexture numbertwentynine = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number29.png");
								}
							});
					final ITexture numberthirty = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number30.png");
								}
							});
					final ITexture numberthirtyone = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number31.png");
								}
							});
					final ITexture numberthirtytwo = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number32.png");
								}
							});
					final ITexture numberthirtythree = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number33.png");
								}
							});
					final ITexture numberthirtyfour = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number34.png");
								}
							});
					final ITexture numberthirtyfive = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number35.png");
								}
							});
					final ITexture numberthirtysix = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number36.png");
								}
							});
					final ITexture numberthirtyseven = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number37.png");
								}
							});
					final ITexture numberthirtyeight = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number38.png");
								}
							});
					final ITexture numberthirtynine = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number39.png");
								}
							});
					final ITexture numberfourty = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number40.png");
								}
							});
					final ITexture numberfourtyone = new BitmapTexture(this.getTextureManager(),
						new IInputStreamOpener() {
							@Override
							public InputStream open() throws IOException {
								return getAssets().open("gfx/number41.png");
							}
						});
					final ITexture numberfourtytwo = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number42.png");
								}
							});
					final ITexture numberfourtythree = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number43.png");
								}
							});
					final ITexture numberfourtyfour = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number44.png");
								}
							});
					final ITexture numberfourtyfive = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number45.png");
								}
							});
					final ITexture numberfourtysix = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number46.png");
								}
							});
					final ITexture numberfourtyseven = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number47.png");
								}
							});
					final ITexture numberfourtyeight = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number48.png");
								}
							});
					final ITexture numberfourtynine = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number49.png");
								}
							});
					final ITexture numberfifty = new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/number50.png");
								}
							});
					
			        // The plus and equals signs get textures of their own, in the same way as the
			        // numbers.
			        final ITexture plusTexture = new BitmapTexture(this.getTextureManager(),
			            new IInputStreamOpener() {
			                @Override
			                public InputStream open() throws IOException {
			                    return getAssets().open("gfx/plus.png");
			                }
			            });
			        
			        final ITexture equaltoTexture = new BitmapTexture(this.getTextureManager(),
				            new IInputStreamOpener() {
				                @Override
				                public InputStream open() throws IOException {
				                    return getAssets().open("gfx/equal.png");
				                }
				            });
					
					// load hands each texture to the texture manager to be sent to the GPU; a
					// region cut from a texture that was never loaded won't draw its image.
					star.load();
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
					plusTexture.load();
					equaltoTexture.load();
				    // Each region covers its whole texture, so the sprite built from it takes the
				    // image's own size.
				    starpic = TextureRegionFactory.extractFromTexture(star);
					number1 = TextureRegionFactory.extractFromTexture(numberone);
				    number2 = TextureRegionFactory.extractFromTexture(numbertwo);
				    number3 = TextureRegionFactory.extractFromTexture(numberthree);
				    number4 = TextureRegionFactory.extractFromTexture(numberfour);
				    number5 = TextureRegionFactory.extractFromTexture(numberfive);
				    number6 = TextureRegionFactory.extractFromTexture(numbersix);
				    number7 = TextureRegionFactory.extractFromTexture(numberseven);
				    number8 = TextureRegionFactory.extractFromTexture(numbereight);
				    number9 = TextureRegionFactory.extractFromTexture(numbernine);
				    number10 = TextureRegionFactory.extractFromTexture(numberten);
				    number11 = TextureRegionFactory.extractFromTexture(numbereleven);
				    number12 = TextureRegionFactory.extractFromTexture(numbertwelve);
				    number13 = TextureRegionFactory.extractFromTexture(numberthirteen);
				    number14 = TextureRegionFactory.extractFromTexture(numberfourteen);
				    number15 = TextureRegionFactory.extractFromTexture(numberfifteen);
				    number16 = TextureRegionFactory.extractFromTexture(numbersixteen);
				    number17 = TextureRegionFactory.extractFromTexture(numberseventeen);
				    number18 = TextureRegionFactory.extractFromTexture(numbereighteen);
				    number19 = TextureRegionFactory.extractFromTexture(numbernineteen);
				    number20 = TextureRegionFactory.extractFromTexture(numbertwenty);
				    number21 = TextureRegionFactory.extractFromTexture(numbertwentyone);
					number22= TextureRegionFactory.extractFromTexture(numbertwentytwo);
					number23= TextureRegionFactory.extractFromTexture(numbertwentythree);
					number24= TextureRegionFactory.extractFromTexture(numbertwentyfour);
					number25= TextureRegionFactory.extractFromTexture(numbertwentyfive);
					number26= TextureRegionFactory.extractFromTexture(numbertwentysix);
					number27= TextureRegionFactory.extractFromTexture(numbertwentyseven);
					number28= TextureRegionFactory.extractFromTexture(numbertwentyeight);
					number29= TextureRegionFactory.extractFromTexture(numbertwentynine);
					number30= TextureRegionFactory.extractFromTexture(numberthirty);
					number31= TextureRegionFactory.extractFromTexture(numberthirtyone);
					number32= TextureRegionFactory.extractFromTexture(numberthirtytwo);
					number33= TextureRegionFactory.extractFromTexture(numberthirtythree);
					number34= TextureRegionFactory.extractFromTexture(numberthirtyfour);
					number35= TextureRegionFactory.extractFromTexture(numberthirtyfive);
					number36= TextureRegionFactory.extractFromTexture(numberthirtysix);
					number37= TextureRegionFactory.extractFromTexture(numberthirtyseven);
					number38= TextureRegionFactory.extractFromTexture(numberthirtyeight);
					number39= TextureRegionFactory.extractFromTexture(numberthirtynine);
					number40= TextureRegionFactory.extractFromTexture(numberfourty);	
					number41= TextureRegionFactory.extractFromTexture(numberfourtyone);
					number42= TextureRegionFactory.extractFromTexture(numberfourtytwo);
					number43= TextureRegionFactory.extractFromTexture(numberfourtythree);
					number44= TextureRegionFactory.extractFromTexture(numberfourtyfour);
					number45= TextureRegionFactory.extractFromTexture(numberfourtyfive);
					number46= TextureRegionFactory.extractFromTexture(numberfourtysix);
					number47= TextureRegionFactory.extractFromTexture(numberfourtyseven);
					number48= TextureRegionFactory.extractFromTexture(numberfourtyeight);
					number49= TextureRegionFactory.extractFromTexture(numberfourtynine);
					number50= TextureRegionFactory.extractFromTexture(numberfifty);	
					plus = TextureRegionFactory.extractFromTexture(plusTexture);
					equalto = TextureRegionFactory.extractFromTexture(equaltoTexture);
				    // The bubble atlases were only filled with regions above; loading them here
				    // makes those regions drawable.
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
					// Loads the background atlas last; onLoadScene needs it for the first scene.
					mBitmapTextureAtlas.load();
					
					// A 256 by 256 font atlas for the default bold typeface at size 32.
					mFont = FontFactory.create(this.getFontManager(), this.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
					mFont.load();
				} catch (IOException e) {
					e.printStackTrace();
				}
			  // A separate texture of bubble2.png, loaded apart from the tiled region of the same
			  // image.
			  try {
				  final ITexture bubble2 = new BitmapTexture(this.getTextureManager(),
			          new IInputStreamOpener() {
			              @Override
			              public InputStream open() throws IOException {
			                  return getAssets().open("gfx/bubble2.png");
			              }
			          });
				bubble2.load();
			  } catch (IOException e) {
				e.printStackTrace();
			  }
			// Called after both try blocks whatever they did, so the engine always moves on to
			// onCreateScene.
			pOnCreateResourcesCallback.onCreateResourcesFinished();
		}
		@Override
		public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
				throws Exception {
			mEngine.registerUpdateHandler(new FPSLogger());//logs the frame rate

		    // At first only the background scene is shown. The bubbles come later, through
		    // onLoadComplete (called from onPopulateScene) and createBubbles.
		    final Scene splashScene = this.onLoadScene();
		    // The background-only scene is shown and handed to the engine, which then calls
		    // onPopulateScene with it.
		    this.mEngine.setScene(splashScene);
		    pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
		}
		
		/**
		 * Adds nothing to the scene passed in; it only schedules the deferred loading and reports
		 * that it is finished.
		 */
		@Override
		public void onPopulateScene(Scene pScene,
				IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
				throws Exception {
			onLoadComplete();
			pOnPopulateSceneCallback.onPopulateSceneFinished();
		}
		/**
		 * Builds a scene with just the background, shown while the timer in onLoadComplete is
		 * still pending.
		 */
		public Scene onLoadScene() {
			
	        // Also becomes the current scene field, which createBubbles replaces later.
	        this.scene = new Scene();
	        SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,mBgTexture, getVertexBufferObjectManager()));		
			scene.setBackground(bg);
	        return scene;
	    }
		/**
		 * Defers building the first round by a timer of 0.01 seconds, so the work runs on the
		 * engine's update thread after the first scene is set.
		 */
		public void onLoadComplete() {
		    this.mEngine.registerUpdateHandler(new TimerHandler(0.01f,	new ITimerCallback() {
	            @Override
	            public void onTimePassed(final TimerHandler pTimerHandler) {
	               // Removing the handler first makes this one-time setup run only once.
	               Sample.this.mEngine.unregisterUpdateHandler(pTimerHandler);
	               // The order matters: loadResources fills the maps and centre position,
	               // loadScenes starts the music, and only then can createBubbles build a round.
	               Sample.this.loadResources();
	               Sample.this.loadScenes();
	               Sample.this.mEngine.setScene(createBubbles());
	            }		
		    }));
		}
		//fills the bubble speed, number and bubble lookup tables
		public void loadResources() {
			
			// createBubbles looks these speeds up by slot, not by bubble number, so slot 1 uses
			// key 1 whatever number the bubble shows.
			bubbleSpeeds.put(1,110.1f);
			bubbleSpeeds.put(2,160.1f);
			bubbleSpeeds.put(3,225.1f);
			bubbleSpeeds.put(4,160.1f);
			bubbleSpeeds.put(5,110.1f);
			bubbleSpeeds.put(6,160.1f);
			bubbleSpeeds.put(7,225.1f);
			bubbleSpeeds.put(8,160.1f);
			bubbleSpeeds.put(9,225.1f);
			bubbleSpeeds.put(10,110.1f);
			bubbleSpeeds.put(11,110.1f);
			bubbleSpeeds.put(12,160.1f);
			bubbleSpeeds.put(13,225.1f);
			bubbleSpeeds.put(14,160.1f);
			bubbleSpeeds.put(15,110.1f);
			bubbleSpeeds.put(16,160.1f);
			bubbleSpeeds.put(17,225.1f);
			bubbleSpeeds.put(18,160.1f);
			bubbleSpeeds.put(19,225.1f);
			bubbleSpeeds.put(20,110.1f);
			bubbleSpeeds.put(21,110.1f);
			bubbleSpeeds.put(22,160.1f);
			bubbleSpeeds.put(23,225.1f);
			bubbleSpeeds.put(24,160.1f);
			bubbleSpeeds.put(25,110.1f);
			bubbleSpeeds.put(26,160.1f);
			bubbleSpeeds.put(27,225.1f);
			bubbleSpeeds.put(28,160.1f);
			bubbleSpeeds.put(29,225.1f);
			bubbleSpeeds.put(30,110.1f);
			bubbleSpeeds.put(31,110.1f);
			bubbleSpeeds.put(32,160.1f);
			bubbleSpeeds.put(33,225.1f);
			bubbleSpeeds.put(34,160.1f);
			bubbleSpeeds.put(35,110.1f);
			bubbleSpeeds.put(36,160.1f);
			bubbleSpeeds.put(37,225.1f);
			bubbleSpeeds.put(38,160.1f);
			bubbleSpeeds.put(39,225.1f);
			bubbleSpeeds.put(40,110.1f);
			bubbleSpeeds.put(41,110.1f);
			bubbleSpeeds.put(42,160.1f);
			bubbleSpeeds.put(43,225.1f);
			bubbleSpeeds.put(44,160.1f);
			bubbleSpeeds.put(45,110.1f);
			bubbleSpeeds.put(46,160.1f);
			bubbleSpeeds.put(47,225.1f);
			bubbleSpeeds.put(48,160.1f);
			bubbleSpeeds.put(49,225.1f);
			bubbleSpeeds.put(50,110.1f);
			//number from1 - 50 added keyed
			numbers.put(1, number1);
			numbers.put(2, number2);
			numbers.put(3, number3);
			numbers.put(4, number4);
			numbers.put(5, number5);
			numbers.put(6, number6);
			numbers.put(7, number7);
			numbers.put(8, number8);
			numbers.put(9, number9);
			numbers.put(10, number10);
			numbers.put(11, number11);
			numbers.put(12, number12);
			numbers.put(13, number13);
			numbers.put(14, number14);
			numbers.put(15, number15);
			numbers.put(16, number16);
			numbers.put(17, number17);
			numbers.put(18, number18);
			numbers.put(19, number19);
			numbers.put(20, number20);
			numbers.put(21, number21);
			numbers.put(22, number22);
			numbers.put(23, number23);
			numbers.put(24, number24);
			numbers.put(25, number25);
			numbers.put(26, number26);
			numbers.put(27, number27);
			numbers.put(28, number28);
			numbers.put(29, number29);
			numbers.put(30, number30);
			numbers.put(31, number31);
			numbers.put(32, number32);
			numbers.put(33, number33);
			numbers.put(34, number34);
			numbers.put(35, number35);
			numbers.put(36, number36);
			numbers.put(37, number37);
			numbers.put(38, number38);
			numbers.put(39, number39);
			numbers.put(40, number40);
			numbers.put(41, number41);
			numbers.put(42, number42);
			numbers.put(43, number43);
			numbers.put(44, number44);
			numbers.put(45, number45);
			numbers.put(46, number46);
			numbers.put(47, number47);
			numbers.put(48, number48);
			numbers.put(49, number49);
			numbers.put(50, number50);
			//bubble is keyed for the addition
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
			
			// Centres a bubble frame on the camera; e.g. a frame 150 wide and 150 high would give
			// (220, 446). createBubbles casts the result to int.
			bubbleTwoX = ((CAMERA_WIDTH - bubbleOne.getWidth()) / 2);//centred on the screen
			bubbleTwoY = ((CAMERA_HEIGHT - bubbleOne.getHeight()) / 2);
		}
		
		/**
		 * Replaces any existing music player with a new one and starts it looping; it is called
		 * from the deferred setup and from onResume.
		 */
		public void loadScenes() {
			if (bubbleMusic != null) {
				bubbleMusic.stop();
				bubbleMusic.release();
				bubbleMusic = null;
			}
			// create builds and prepares the player for the raw resource, so start can follow at
			// once.
			bubbleMusic = MediaPlayer.create(this, R.raw.bubblemusic);
			bubbleMusic.start();
			Log.d("duration bubble", ""+bubbleMusic.getDuration());
			// Looping is set right after start, so the track repeats until onPause or onKeyDown
			// releases it.
			bubbleMusic.setLooping(true);
		}
}
