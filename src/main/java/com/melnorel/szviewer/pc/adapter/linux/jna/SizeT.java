/*
 * Unsigned integer sized to the platform size_t, used for read and write counts.
 */
package com.melnorel.szviewer.pc.adapter.linux.jna;

import com.sun.jna.IntegerType;
import com.sun.jna.Native;

public class SizeT extends IntegerType {
	public SizeT() {
		this(0);
	}

	public SizeT(long value) {
		super(Native.SIZE_T_SIZE, value, true);
	}
}
