// Plain stand-in for AndEngine's IInputStreamOpener (no rendering): opens the stream of an image.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
	public InputStream open() throws IOException;
}
