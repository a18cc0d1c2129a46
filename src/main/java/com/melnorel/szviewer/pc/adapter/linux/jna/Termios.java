package com.melnorel.szviewer.pc.adapter.linux.jna;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * struct termios as Linux's C library lays it out: four flag words, the line discipline, 32
 * control characters, then the input and output speeds.
 */
public class Termios extends Structure {
	public int c_iflag;
	public int c_oflag;
	public int c_cflag;
	public int c_lflag;
	public byte c_line;
	public byte[] c_cc = new byte[32];
	public int c_ispeed;
	public int c_ospeed;

	@Override
	protected List getFieldOrder() {
		return Arrays.asList("c_iflag", "c_oflag", "c_cflag", "c_lflag", "c_line", "c_cc", "c_ispeed", "c_ospeed");
	}
}
