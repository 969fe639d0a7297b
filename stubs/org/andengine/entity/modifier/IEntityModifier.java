// Plain stand-in for AndEngine's IEntityModifier (no rendering): changes an entity over time.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	/**
	 * Returns nothing here; AndEngine's onUpdate returns the seconds it used.
	 */
	public void onUpdate(float pSecondsElapsed, Entity pEntity);

}
