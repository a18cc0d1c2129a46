/*
 * Message structure shared with the PassThru calls, with a fixed 4128-byte data area of which only
 * the first dataSize bytes are meaningful.
 */
package com.melnorel.szviewer.pc.adapter.win32.passthru.jna;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class PassThruMessage extends Structure {
	public int protocolID = 0;
	public int rxStatus = 0;
	public int txFlags = 0;
	public int timestamp = 0;
	public int dataSize = 0;
	public int extraDataIndex = 0; // Start of extra data
	public byte[] data = new byte[4128];

	public PassThruMessage() {}

	@SuppressWarnings("rawtypes")
	@Override public List getFieldOrder() {
		return Arrays.asList("protocolID", "rxStatus", "txFlags", "timestamp", "dataSize", "extraDataIndex", "data");
	}


	public byte[] get() {
		byte[] buffer = new byte[dataSize];
		System.arraycopy(data, 0, buffer, 0, dataSize);

		return buffer;
	}

	/**
	 * Appends one byte holding the low 8 bits of the sum of the message bytes. Signed bytes give
	 * the same low byte: 0x80 and 0x90 sum to -240, and -240 & 0xFF is 0x10.
	 */
	public byte[] addCheckSumAndGet(){
		byte[] buffer = new byte[dataSize + 1];

		System.arraycopy(data, 0, buffer, 0, dataSize);

		int sum = 0;

		for (int i = 0; i < dataSize; i++) {
			sum += buffer[i];
		}

		buffer[dataSize] = (byte) (sum & 0xFF);

		return buffer;
	}
}
