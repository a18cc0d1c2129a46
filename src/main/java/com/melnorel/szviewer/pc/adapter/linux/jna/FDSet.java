/*
 * Mirrors the C fd_set bitmap as an array of native longs, so select in CLib can read and write
 * it; set, clear and isSet address one bit per file descriptor.
 */
package com.melnorel.szviewer.pc.adapter.linux.jna;

import com.sun.jna.NativeLong;
import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class FDSet extends Structure {
	/**
	 * With an 8-byte NativeLong this is 64, giving 16 words for 1024 descriptors; fd 70 maps to
	 * word 1, bit 6.
	 */
	private static final int NFBBITS = NativeLong.SIZE * 8; // places fd_mask in a long
	private static final int COUNT = 1024;

	public NativeLong[] fdArray = new NativeLong[(COUNT + NFBBITS - 1 ) / NFBBITS];

	public FDSet() {
		// Array slots start null, so each is filled before use.
		for (int i = 0; i < fdArray.length; i++) {
			fdArray[i] = new NativeLong();
		}
	}

	@Override
	protected List getFieldOrder() {
		return Collections.singletonList("fdArray");
	}

	public void set(int fd){
		fdArray[fd / NFBBITS].setValue(fdArray[fd / NFBBITS].longValue() | (1L << (fd % NFBBITS)));
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public boolean isSet(int fd) {
		return (fdArray[fd / NFBBITS].longValue() & (1L << (fd % NFBBITS))) != 0;
	}

	public void zero() {
		for (NativeLong nativeLong : fdArray) {
			nativeLong.setValue(0);
		}
	}

	public void clear(int fd) {
		fdArray[fd / NFBBITS].setValue(fdArray[fd / NFBBITS].longValue() & ~(1L << (fd % NFBBITS)));
	}
}
