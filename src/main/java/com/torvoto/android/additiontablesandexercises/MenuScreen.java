/*
 * Main menu drawn with AndEngine: a fixed portrait 590 by 1042 camera, a background sprite, seven
 * stacked buttons that each replace this screen with another activity, and two bottom buttons that
 * open the store page or a share chooser. The engine calls onCreateEngineOptions, then
 * onCreateResources, which fills the texture-region fields, then onCreateScene, which builds
 * sprites from those fields. The regions must therefore be ready before createMenuScene runs. The
 * back key checks the "rating" preferences, and until ratingVal is set it shows a rating dialog
 * whose buttons can write that flag and close the activity.
 */
package com.torvoto.android.additiontablesandexercises;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class MenuScreen extends SimpleBaseGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 590;
	/**
	 * Together with CAMERA_WIDTH this fixes the scene's coordinate space. Every sprite position
	 * below, from x 23 to 454 and y 112 to 940, is in these units, and the atlas is sized to match
	 * so the background fits at 0,0.
	 */
	private static final int CAMERA_HEIGHT = 1042;
	// drawables
	TextureRegion mBgTexture;
	/**
	 * Assigned in onCreateResources from separate textures and read by createMenuScene. Any region
	 * left null after a load failure reaches the sprite constructors as null.
	 */
	ITextureRegion menu1TextureRegion, menu2TextureRegion, menu3TextureRegion,
			menu7TextureRegion, menu6TextureRegion, menu5TextureRegion,
			menu4TextureRegion, removeadsTextureRegion,
			moreAppsTextureRegion, smenu3TextureRegion, smenu2TextureRegion,
			smenu1TextureRegion;
	int count = 0, count1 = 1;
	int val = 0;
	int num = 0;
	public static final int DIALOG_ID = 1;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	Camera mCamera;

	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;

	Scene scene = null;

	@Override
	public EngineOptions onCreateEngineOptions() {

		// FillResolutionPolicy stretches this 590 by 1042 view over the whole display, so the
		// aspect ratio can change from device to device. The first EngineOptions argument, true,
		// turns on full screen.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);

	}

	@Override
	protected void onCreateResources() {
		// Asset names passed to createFromAsset are relative to gfx/, so menubg.png resolves to
		// gfx/menubg.png. The BitmapTexture openers below do not use this base and spell out the
		// full path.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The background is placed at 0,0 in an atlas exactly the camera's size, so the background
		// image must be no larger than 590 by 1042.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);

		// Bg image
		mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, this, "menubg.png", 0, 0);
		// Each menu image gets its own BitmapTexture read straight from assets rather than a place
		// in the shared atlas; an IOException from any of them skips all later loads and regions,
		// leaving those fields null for createMenuScene.
		try {
			// menu1 is loaded at once, while the others are created first and loaded together
			// below. Each opener gives its texture a way to open the asset stream when it needs
			// the image data.
			ITexture menu1Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu1.png");
						}
					});
			menu1Texture.load();
			ITexture menu2Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu2.png");
						}
					});
			ITexture menu3Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu3.png");
						}
					});
			ITexture menu4Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu4.png");
						}
					});
			ITexture menu5Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu5.png");
						}
					});
			ITexture menu6Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu6.png");
						}
					});
			ITexture menu7Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu7.png");
						}
					});

			ITexture smenu2Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/smenu2.png");
						}
					});
			ITexture smenu3Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/smenu3.png");
						}
					});
			// Loading hands each bitmap to the texture manager. extractFromTexture then makes a
			// region covering the whole texture, so each button sprite takes its image's full
			// size.
			menu2Texture.load();
			menu3Texture.load();
			menu4Texture.load();
			menu6Texture.load();
			menu7Texture.load();
			menu5Texture.load();
			smenu2Texture.load();
			smenu3Texture.load();
			menu1TextureRegion = TextureRegionFactory
					.extractFromTexture(menu1Texture);
			menu2TextureRegion = TextureRegionFactory
					.extractFromTexture(menu2Texture);
			menu3TextureRegion = TextureRegionFactory
					.extractFromTexture(menu3Texture);
			menu4TextureRegion = TextureRegionFactory
					.extractFromTexture(menu4Texture);
			menu5TextureRegion = TextureRegionFactory
					.extractFromTexture(menu5Texture);
			menu6TextureRegion = TextureRegionFactory
					.extractFromTexture(menu6Texture);
			menu7TextureRegion = TextureRegionFactory
					.extractFromTexture(menu7Texture);
			smenu2TextureRegion = TextureRegionFactory
					.extractFromTexture(smenu2Texture);
			smenu3TextureRegion = TextureRegionFactory
					.extractFromTexture(smenu3Texture);
			// createFromAsset only placed menubg.png in the atlas, and nothing of it is uploaded
			// until this load call.
			mBitmapTextureAtlas.load();
		} catch (IOException exp) {
			exp.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		// FPSLogger writes the frame rate to the log at intervals while the engine runs and has no
		// effect on the scene.
		mEngine.registerUpdateHandler(new FPSLogger());
		return createMenuScene();
	}

	private Scene createMenuScene() {
		scene = new Scene();
		// BG
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);
		// The seven buttons share x 109 and sit 111 units apart (112, 223, 334, up to 778). The
		// variable numbers don't follow screen order; for example, menu7 is second from the top.
		// The num and missing arguments are stored in NumberSprite, but none of these handlers
		// read them.
		NumberSprite menu1 = new NumberSprite(1, false, 109, 112,
				menu1TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the finger-down action acts, but returning true for every action consumes
				// the touch, so moves and lifts on this area go nowhere else. finish() runs before
				// startActivity, so the menu leaves the back stack and going back from the new
				// screen does not return to this instance.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent tables = new Intent(MenuScreen.this, Menu2.class);
					finish();
					startActivity(tables);
					// Only the buttons that call overridePendingTransition fade; the others use
					// the platform's default transition.
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				}

				return true;
			}

		};
		NumberSprite menu7 = new NumberSprite(2, false, 109, 223,
				menu7TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(MenuScreen.this,
							ChartLearning.class);
					finish();
					startActivity(in);

				}

				return true;
			}

		};
		NumberSprite menu2 = new NumberSprite(2, false, 109, 334,
				menu2TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(MenuScreen.this,
							AddActivity.class);
					finish();
					startActivity(in);

				}

				return true;
			}

		};
		NumberSprite menu3 = new NumberSprite(1, false, 109, 445,
				menu3TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(MenuScreen.this,
							AdditionTask.class);
					finish();
					startActivity(in);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				}

				return true;
			}

		};
		NumberSprite menu6 = new NumberSprite(2, false, 109, 556,
				menu6TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(MenuScreen.this,
							BingoMenu.class);
					finish();
					startActivity(in);

				}

				return true;
			}

		};
		NumberSprite menu4 = new NumberSprite(1, false, 109, 667,
				menu4TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(MenuScreen.this,
							Bubble20.class);
					finish();
					startActivity(in);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				}

				return true;
			}

		};
		NumberSprite menu5 = new NumberSprite(2, false, 109, 778,
				menu5TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(MenuScreen.this, Quiz.class);
					finish();
					startActivity(in);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				}

				return true;
			}

		};
		// The bottom-left button opens the app's page through a market URI, which only an
		// installed store app can handle.
		NumberSprite smenu2 = new NumberSprite(1, false, 23, 940,
				smenu2TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=com.torvoto.android.additiontablesandexercises"));
					// With no store app on the device nothing takes the link, and the tap does
					// nothing.
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
					}
				}

				return true;
			}

		};

		// The bottom-right button at x 454 sends the store web link as plain text through a
		// chooser, so the user can pick any app that accepts ACTION_SEND.
		NumberSprite smenu3 = new NumberSprite(1, false, 454, 940,
				smenu3TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					String shareBody = "https://play.google.com/store/apps/details?id=com.torvoto.android.additiontablesandexercises&hl=en";
					intent.putExtra(Intent.EXTRA_TEXT, shareBody);
					intent.putExtra(Intent.EXTRA_SUBJECT,
							"Nice app, click the link to view!");
					startActivity(Intent.createChooser(intent, "Share"));
				}

				return true;
			}

		};
		// Attaching makes a sprite draw, and registering it as a touch area routes touches to its
		// onAreaTouched. A button given only one of the two steps is either invisible or does not
		// respond.
		scene.attachChild(menu1);
		scene.attachChild(menu2);
		scene.attachChild(menu3);
		scene.attachChild(menu4);
		scene.attachChild(menu5);
		scene.attachChild(menu6);
		scene.attachChild(menu7);
		scene.attachChild(smenu2);
		scene.attachChild(smenu3);
		scene.registerTouchArea(menu1);
		scene.registerTouchArea(menu2);
		scene.registerTouchArea(menu3);
		scene.registerTouchArea(menu4);
		scene.registerTouchArea(menu5);
		scene.registerTouchArea(menu6);
		scene.registerTouchArea(menu7);
		scene.registerTouchArea(smenu2);
		scene.registerTouchArea(smenu3);
		return scene;
	}

	SharedPreferences sp;
	SharedPreferences.Editor editor;
	
	/**
	 * Built by the platform's managed-dialog mechanism when onKeyDown calls showDialog(DIALOG_ID).
	 * removeDialog in each button handler drops the cached instance, so the next request builds a
	 * fresh one.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog ratingDialog = null;
		switch (id) {
		// rating dialog
		case DIALOG_ID:
			ratingDialog = new Dialog(this);
			ratingDialog.getWindow();
			ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			ratingDialog.setContentView(R.layout.ratingdialog);
			ratingDialog.setCancelable(true);

			// Opens the same "rating" preferences file as onKeyDown and keeps it in sp1, which the
			// click listeners below use to write ratingVal.
			sp1 = getSharedPreferences("rating", MODE_PRIVATE);
			int val=0;
			if (sp1.contains("ratingVal"))
				val=sp1.getInt("ratingVal", 0);
			
			
			
			ImageView ratenow = (ImageView) ratingDialog.findViewById(R.id.ratenow);
			// This overrides the earlier setCancelable(true). The back key cannot dismiss the
			// dialog, so it closes only through one of the three images.
			ratingDialog.setCancelable(false);
			ratenow.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Rate now stores ratingVal 1 so later back presses skip the dialog. It then
					// tries the market URI and finishes the menu whether or not a store app took
					// the link.
					removeDialog(DIALOG_ID);
					editor1 = sp1.edit();
					editor1.putInt("ratingVal", 1);
					editor1.commit();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.torvoto.android.additiontablesandexercises"));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
					}
					finish();
				}
			});

			ImageView later = (ImageView) ratingDialog.findViewById(R.id.later);
			// Later writes nothing, so ratingVal stays 0 or absent and the dialog appears again on
			// a later back press.
			later.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					removeDialog(DIALOG_ID);
					finish();
				}
			});
			ImageView nothanks = (ImageView) ratingDialog
					.findViewById(R.id.nothanks);
			// No thanks stores the same flag as rate now but does not open the store.
			nothanks.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					removeDialog(DIALOG_ID);
					editor1 = sp1.edit();
					editor1.putInt("ratingVal", 1);
					editor1.commit();
					finish();
				}
			});
			break;

		}

		return ratingDialog;
	}

	SharedPreferences sp1 = null;
	SharedPreferences.Editor editor1 = null;
	
	/**
	 * A missing ratingVal counts as 0, the same as an explicit 0. Any other value skips the dialog
	 * and calls finishAffinity, which ends this activity and the ones below it in the task that
	 * share its affinity. For example, once No thanks has stored 1, the next back press closes
	 * that stack instead of asking again. The key event still goes to the superclass afterward in
	 * every case.
	 */
	@SuppressWarnings({ "static-access", "deprecation" })
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int val=0;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			sp1 = getSharedPreferences("rating", MODE_PRIVATE);
			if (sp1.contains("ratingVal"))
				val=sp1.getInt("ratingVal", 0);
			Log.d("val", ""+val);
			
			
			if (val == 0) {
				showDialog(DIALOG_ID);
			} else {
				finish();
				finishAffinity();
			}
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}

}
