/*
 * Declares the PassThru functions as a Library interface, so JNA binds them through interface
 * loading rather than static registration. PassThruOpen yields a device ID, PassThruConnect turns
 * it into a channel ID, and message reads, writes, ioctls and filters act on that channel. Every
 * call returns an int status code.
 */
package com.melnorel.szviewer.pc.adapter.win32.passthru.jna;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

public interface API extends Library {
    int PassThruOpen(String deviceName, IntByReference deviceID);
    int PassThruClose(int deviceID);

    int PassThruGetLastError(byte[] str);
    int PassThruReadVersion(int deviceID, byte[] firmwareVersion, byte[] dllVersion, byte[] apiVersion);
    /**
     * The overloads accept byte arrays or Pointers, so version strings land in Java or native
     * buffers.
     */
    int PassThruReadVersion(int deviceID, Pointer firmwareVersion, Pointer dllVersion, Pointer apiVersion);

    int PassThruConnect(int deviceID, int protocolID, int flags, int baudRate, IntByReference channelID);
    int PassThruDisconnect(int channelID);

    /**
     * numMsgs is in-out: the count offered and, on return, the count transferred.
     */
    int PassThruWriteMsgs(int channelID,  PassThruMessage msgs,IntByReference numMsgs, int timeout);
    int PassThruReadMsgs(int  channelID, PassThruMessage msgs,IntByReference numMsgs, int timeout);

    /**
     * Overloads let ioctl data be passed as raw pointers or as typed structures.
     */
    int PassThruIoctl(int  channelID, int ioctlId, Pointer inData, Pointer outData);
    int PassThruIoctl(int  channelID, int ioctlId,PassThruMessage inData, PassThruMessage outData);
    int PassThruIoctl(int  channelID, int ioctlId,SByteArray inData, SByteArray outData);
    int PassThruIoctl(int  channelID, int ioctlId,SConfigList inData, Pointer outData);

    int PassThruStartMsgFilter(int channelID, int filterType, PassThruMessage maskMsg,  PassThruMessage patternMsg,  PassThruMessage flowControlMsg, IntByReference messageFilterID);
}
