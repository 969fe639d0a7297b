// Plain stand-in for AndEngine's Text (no rendering): only named as a field type here.
package org.andengine.entity.text;

import org.andengine.entity.Entity;

public class Text extends Entity {
}
