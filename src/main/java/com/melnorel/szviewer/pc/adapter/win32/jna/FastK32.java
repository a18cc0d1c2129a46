/*
 * Binds kernel32 functions for opening, configuring, reading and writing serial ports onto these
 * static native methods. Registration happens once in the static initializer with Unicode options,
 * so String arguments map to the wide-character entry points. CreateFile supplies the handle that
 * every other call except QueryDosDeviceW takes, and each boolean result is false on failure.
 */
package com.melnorel.szviewer.pc.adapter.win32.jna;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinBase;
import com.sun.jna.platform.win32.WinNT.HANDLE;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.win32.W32APIOptions;

@SuppressWarnings({"WeakerAccess", "EmptyMethod"})
public final class FastK32 {

	static {
		Native.register(NativeLibrary.getInstance("kernel32", W32APIOptions.UNICODE_OPTIONS));
	}

	public static native HANDLE CreateFile(
	    String lpFileName,
	    int dwDesiredAccess,
	    int dwShareMode,
	    WinBase.SECURITY_ATTRIBUTES lpSecurityAttributes,
	    int dwCreationDisposition, int dwFlagsAndAttributes,
	    HANDLE hTemplateFile
	);

	public static native boolean CloseHandle(HANDLE hObject);
	// lpNumberOfBytesRead receives the count actually read, which can be below the request when
	// comm timeouts expire.
	public static native boolean ReadFile(HANDLE hFile, byte[] lpBuffer,
	                                    int nNumberOfBytesToRead, IntByReference lpNumberOfBytesRead,
	                                    WinBase.OVERLAPPED lpOverlapped);

	public static native boolean WriteFile(HANDLE hFile, byte[] lpBuffer,
	                                     int nNumberOfBytesToWrite, IntByReference lpNumberOfBytesWritten,
	                                     WinBase.OVERLAPPED lpOverlapped);
	public static native boolean SetCommTimeouts(HANDLE hFile, WinBase.COMMTIMEOUTS lpCommTimeouts);
	public static native boolean GetCommState(HANDLE hFile, WinBase.DCB lpDCB);
	public static native boolean SetCommState(HANDLE hFile, WinBase.DCB lpDCB);
	public static native boolean EscapeCommFunction(HANDLE hFile, int dwFunc);
	public static native boolean SetCommBreak(HANDLE hFile);
	public static native boolean ClearCommBreak(HANDLE hFile);
	public static native boolean PurgeComm(HANDLE hFile, int dwFlags);

	// Already named with the W suffix and taking a WString and char buffer; it returns the number
	// of chars stored, zero on failure.
	public static native int QueryDosDeviceW(WString lpDeviceName, char[] lpTargetPath, int ucchMax);
}
