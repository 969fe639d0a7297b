// Plain stand-in for AndEngine's IGameInterface (no rendering): the callbacks of the start-up steps.
package org.andengine.ui;

import org.andengine.entity.scene.Scene;

public interface IGameInterface {

	public interface OnCreateResourcesCallback {
		public void onCreateResourcesFinished();
	}

	public interface OnCreateSceneCallback {
		public void onCreateSceneFinished(Scene pScene);
	}

	public interface OnPopulateSceneCallback {
		public void onPopulateSceneFinished();
	}
}
