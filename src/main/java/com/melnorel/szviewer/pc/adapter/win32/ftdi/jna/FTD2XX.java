/*
 * Binds the ftd2xx native library's functions onto these static methods by direct mapping,
 * registered once when the class loads. FT_OpenEx yields a device handle that the configuration,
 * I/O and FT_Close calls take as their first argument, carried as a plain int. Every function
 * returns an int status code.
 */
package com.melnorel.szviewer.pc.adapter.win32.ftdi.jna;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;

public final class FTD2XX {

	static {
		Native.register("ftd2xx");
	}

	public static native int FT_CreateDeviceInfoList(IntByReference lpdwNumDevs);
	/**
	 * Fills the flag, type, ID, location and handle outputs for the device at dwIndex; the two
	 * Pointers must reference caller-owned buffers for the serial number and description strings.
	 */
	public static native int FT_GetDeviceInfoDetail(int dwIndex,
	    IntByReference lpdwFlags, IntByReference lpdwType,
			IntByReference lpdwID, IntByReference lpdwLocId,
			Pointer pcSerialNumber, Pointer pcDescription, IntByReference pftHandle);

	public static native int FT_OpenEx(Pointer pArg1, int dwFlags, IntByReference pftHandle);
	public static native int FT_Close(int ftHandle);

	public static native int FT_GetComPortNumber( int ftHandle, IntByReference position );
	public static native int FT_SetLatencyTimer( int ftHandle, byte position );

	public static native int FT_SetFlowControl(int ftHandle, short flowControl, byte XonChar, byte XoffChar);

	public static native int FT_SetBaudRate( int ftHandle, int BaudRate );
	public static native int FT_SetDataCharacteristics( int ftHandle, byte WordLength, byte StopBits, byte Parity );
	public static native int FT_SetTimeouts( int ftHandle, int dwReadTimeout, int dwWriteTimeout );
	public static native int FT_SetBitMode( int ftHandle, byte mask, byte enable );
	public static native int FT_GetBitMode( int ftHandle, ByteByReference mask );
	public static native int FT_Purge( int ftHandle, int mask);
	public static native int FT_SetBreakOff( int ftHandle);
	public static native int FT_SetBreakOn( int ftHandle);
	public static native int FT_ClrDtr( int ftHandle );
	public static native int FT_SetDtr( int ftHandle );
	public static native int FT_ClrRts( int ftHandle);
	public static native int FT_SetRts( int ftHandle);

	/**
	 * lpdwBytesReturned reports how many bytes landed at pArg2, which can be fewer than requested
	 * when a read timeout set through FT_SetTimeouts expires.
	 */
	public static native int FT_Read( int ftHandle, Pointer pArg2, int dwBytesToRead, IntByReference lpdwBytesReturned);
	/**
	 * Two overloads let a caller pass either a single byte by reference or a Pointer to native
	 * memory holding dwBytesToWrite bytes.
	 */
	public static native int FT_Write( int ftHandle, ByteByReference pArg2, int dwBytesToWrite, IntByReference lpdwBytesWritten);
	public static native int FT_Write( int ftHandle, Pointer pArg2, int dwBytesToWrite, IntByReference lpdwBytesWritten);
	/**
	 * position receives the number of bytes waiting in the receive queue.
	 */
	public static native int FT_GetQueueStatus( int ftHandle, IntByReference position );
	public static native int FT_GetStatus( int ftHandle, IntByReference lpdwBytesReturned, IntByReference lpdwBytesWritten, IntByReference lpdwEvent);
}
