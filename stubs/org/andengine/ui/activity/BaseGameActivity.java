// Plain stand-in for AndEngine's BaseGameActivity (no rendering): runs the start-up steps, the
// engine's update loop while resumed, and hands touches on its content view to the scene.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Builds an Engine from the subclass's options, chains the resources, scene and populate steps
 * through callbacks, and starts or stops the engine with the activity.
 */
public abstract class BaseGameActivity extends Activity {

	protected Engine mEngine;

	protected abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;

	public abstract void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;

	public abstract void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		// The whole window is the game view: a touch is stretched from the view's size to the
		// camera's (FillResolutionPolicy) and given to the engine's scene.
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent pEvent) {
				final Camera camera = mEngine.getCamera();
				final float scaleX = getWidth() > 0 ? camera.getWidth() / getWidth() : 1;
				final float scaleY = getHeight() > 0 ? camera.getHeight() / getHeight() : 1;
				mEngine.onTouchEvent(new TouchEvent(pEvent.getX() * scaleX, pEvent.getY() * scaleY,
						pEvent.getActionMasked()));
				return true;
			}
		});
		// This stub runs all three start-up steps at once inside onCreate, unlike AndEngine, which
		// starts them once its render surface has been created.
		try {
			onCreateResources(new IGameInterface.OnCreateResourcesCallback() {
				@Override
				public void onCreateResourcesFinished() {
					runSceneStep();
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void runSceneStep() {
		try {
			onCreateScene(new IGameInterface.OnCreateSceneCallback() {
				@Override
				public void onCreateSceneFinished(final Scene pScene) {
					mEngine.setScene(pScene);
					runPopulateStep(pScene);
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void runPopulateStep(final Scene pScene) {
		try {
			onPopulateScene(pScene, new IGameInterface.OnPopulateSceneCallback() {
				@Override
				public void onPopulateSceneFinished() {
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		mEngine.stop();
	}

	@Override
	protected void onDestroy() {
		mEngine.stop();
		super.onDestroy();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return mEngine.getFontManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}
}
