package com.melnorel.szviewer.pc.adapter.linux.jna;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Platform;

@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public class CLib {
	static {
		// Binds every native method below to the C library on class load, so each name must match
		// a libc symbol exactly.
		Native.register(NativeLibrary.getInstance(Platform.C_LIBRARY_NAME));
	}

	public native static String strerror(int errnum);

	public native static int open(String pathname, int mode);
	// Takes the descriptor returned by open.
	public native static int close(int pathname);

	// Clears canonical mode, echo, signals and output processing on the given struct only;
	// tcsetattr applies it.
	public native static void cfmakeraw(Termios termios);
	public native static int cfsetospeed(Termios termios, int speed);
	public native static int cfsetispeed(Termios termios, int speed);

	public native static int tcgetattr(int fd, Termios termios);
	public native static int tcsetattr(int fd, int optional_actions, Termios termios);

	public native static SizeT write(int fd, byte[] buf, SizeT count);
	public native static SizeT read(int fd, byte[] buf, SizeT count);

	// nfds must be the highest descriptor in any set plus one.
	public native static int select(int nfds, FDSet readfds, FDSet writefds, FDSet exceptfds, TimeVal timeout);

	// Flag values for open's mode; OR them together.
	public static final int O_RDWR = 0x02;
	public static final int O_NOCTTY = 0x100; // don't become process controlling terminal
	public static final int O_NONBLOCK = 0x800; // non-blocking I/O

	// Flags from here on are for tcsetattr and the termios fields; the values are the Linux ones.
	public static final int TCSANOW = 0; // make change immediate
	public static final int CLOCAL = 0x800; // ignore modem status lines
	public static final int CREAD = 0x80; // enable receiver
	public static final int CSTOPB = 0x40; // send 2 stop bits
	public static final int PARENB = 0x100; // parity enable
	// CSIZE and CS8 share bits, so clear with ~CSIZE before ORing in CS8, or the old size leaks
	// through.
	public static final int CSIZE = 0x30; // character size mask
	public static final int CS8 = 0x30; // 8 bits
	public static final int ICANON = 0x2; // enable canonical input
	public static final int ECHO = 0x8; // enable echoing
	public static final int ISIG = 0x1; // enable signals
	public static final int OPOST = 0x1; // postprocess output (not set = raw output)

}
