/*
 * Length-plus-pointer pair passed to PassThruIoctl; numOfBytes counts the bytes at bytePointer.
 */
package com.melnorel.szviewer.pc.adapter.win32.passthru.jna;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SByteArray extends Structure {
	public int numOfBytes;
	public Pointer bytePointer;

	@SuppressWarnings({"WeakerAccess", "rawtypes"}) public List getFieldOrder() {
		return Arrays.asList("numOfBytes", "bytePointer");
	}
}
