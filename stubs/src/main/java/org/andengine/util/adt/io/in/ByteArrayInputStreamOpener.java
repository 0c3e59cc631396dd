/* Stand-in for the AndEngine game engine (stubs/, see README): no rendering, only what the game calls. */
package org.andengine.util.adt.io.in;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayInputStreamOpener implements IInputStreamOpener {
	private final byte[] mBytes;

	public ByteArrayInputStreamOpener(final byte[] pBytes) {
		mBytes = pBytes;
	}

	@Override
	public InputStream open() {
		return new ByteArrayInputStream(mBytes);
	}
}
