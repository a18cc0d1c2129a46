/*
 * Seconds and microseconds laid out as two native longs, in that order, for select timeouts.
 */
package com.melnorel.szviewer.pc.adapter.linux.jna;

import com.sun.jna.NativeLong;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class TimeVal extends Structure {
	public NativeLong tvSec;
	public NativeLong tvuSec;

	@Override protected List getFieldOrder() {
		return Arrays.asList("tvSec", "tvuSec");
	}
}
