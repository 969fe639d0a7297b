// Plain stand-in for AndEngine's SpriteBackground (no rendering): the sprite behind a scene; nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {

	public SpriteBackground(final Sprite pSprite) {
	}
}
