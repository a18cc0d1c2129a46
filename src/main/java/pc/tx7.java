package pc;

import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.API;
import com.sun.jna.Pointer;

public final class tx7 extends ysy {
    public final String ydd;
    public final r3c jcu;
    public final mys c8i;
    public final String g2i;

    /**
     * Resolves the protocol name once at construction. A failing lookup is turned into yk2
     * carrying the exception text, so construction itself does not throw.
     */
    public tx7(jdj name, sa7 adapterInfo) {
        this.ydd = ysy.ydd(name, etw.g2i.c8i.wa0());
        this.jcu = wv8.jcu.ydd;
        this.c8i = new mys(adapterInfo);
        r6c protocolLookup = new fl4(this.c8i);
        x9g lookupResult;
        try {
            lookupResult = (x9g) protocolLookup.ydd();
        } catch (Throwable e) {
            lookupResult = new yk2(e.toString());
        }
        s3u protocolCheck = lookupResult.rxu();
        // An empty check result names the protocol "J2534"; otherwise the name comes from the
        // pair's first element.
        this.g2i = protocolCheck.i3e() ? "J2534" : (String) ((pzy) protocolCheck.rxu()).ydd;
    }

    @Override
    public String jcu() {
        return ydd;
    }

    @Override
    public void ydd() {
        mys adapter = this.c8i;
        // The flag makes closing idempotent, so PassThruClose runs at most once per adapter.
        if (!adapter.c8i) {
            adapter.c8i = true;
            adapter.ydd.PassThruClose(adapter.jcu);
        }
    }

    @Override
    public yd4 ydd(jkg request, int timeText, cab timeUnit) {
            timeUnit.jcu();
            if (request instanceof eht) {
                t4p initRequest = (eht) request;
                r30 settings = r30.jcu;
                udg.g2i.ydd("PT: Checksum verified by " + (settings.ydd ? "adapter" : "worker"));
                // r30.jcu.ydd picks where checksums are verified; it selects both the session mode
                // and, below, how the payload is prepared.
                wf8 session = this.c8i.ydd(cyw.jcu, 10400, settings.ydd ? lhk.jcu : ijs.jcu);
                ts1 failure;
                try {
                    opx payload = new opx(initRequest.jr8(), this.jcu, uu3.jcu);
                    byte[] bytes;
                    // On the adapter path the encoded payload goes through ogq.ydd with argument 1
                    // before sending; the worker path sends it as encoded.
                    if (settings.ydd) {
                        byte[] encoded = zc2.ydd.ydd(payload);
                        bytes = (byte[]) ogq.ydd(new g33(encoded), 1);
                    } else {
                        bytes = zc2.ydd.ydd(payload);
                    }
                    s3u answer = session.ydd(bytes);
                    if (answer instanceof d1h) {
                        udg log = udg.g2i;
                        StringBuilder sb = new StringBuilder("PT: Fast init answer (bytes): ");
                        d1h received = (d1h) answer;
                        byte[] receivedBytes = (byte[]) received.ydd;
                        rvw shownBytes = tuf.ydd(receivedBytes);
                        sb.append(String.valueOf(v23.ydd(" ", shownBytes)));
                        log.ydd(sb.toString());
                        rvw parsedBytes = tuf.ydd((byte[]) received.ydd);
                        int length = ((byte[]) received.ydd).length;
                        d1h keyType = new d1h(this.jcu);
                        s3u parsed = v1f.ydd(parsedBytes, length, keyType);
                        if (parsed instanceof d1h) {
                            Object value = ((d1h) parsed).ydd;
                            if (value != null) {
                                pzy pair = (pzy) value;
                                Object response = pair.ydd;
                                if (response != null) {
                                    Object kind = ((opx) response).c8i;
                                    if (kind instanceof iwa) {
                                        iwa keyInfo = (iwa) kind;
                                        // The session is kept only if the reply is an opx of kind
                                        // iwa that matches the sent payload and the request's key
                                        // byte; every other reply closes it.
                                        if (((opx) pair.ydd).ydd(payload, initRequest.rk2())) {
                                            API api = session.ydd.ydd;
                                            // Both ioctls run before the receive filter is
                                            // installed in ydd(session, request), in the same
                                            // order on all three paths.
                                            api.PassThruIoctl(session.jcu, 8, (Pointer) null, (Pointer) null);
                                            api.PassThruIoctl(session.jcu, 10, (Pointer) null, (Pointer) null);
                                            ydd(session, initRequest);
                                            qs7 connection = new qs7(session, initRequest, this.jcu, keyInfo.g2i);
                                            d1h keyBytes = new d1h(keyInfo.jcu);
                                            // On success the session is not closed; ownership
                                            // passes to qs7 inside the returned nwj.
                                            return new nwj(ixe.ydd(this.g2i, keyBytes), connection);
                                        }
                                    }
                                }
                            }
                        }
                        session.ydd();
                        String protocol = this.g2i;
                        z4c status = z4c.ydd;
                        ika none = ika.ydd;
                        return new f64(protocol, status, none, none);
                    }
                    ika none = ika.ydd;
                    // No answer is not an error: the session is closed and f64 is returned with
                    // empty details.
                    if (none.equals(answer)) {
                        session.ydd();
                        String protocol = this.g2i;
                        z4c status = z4c.ydd;
                        return new f64(protocol, status, none, none);
                    }
                    // Any other answer type is thrown as ts1, but only after the session has been
                    // closed.
                    failure = new ts1(answer);
                } catch (Exception e) {
                    session.ydd();
                    throw e;
                }
                session.ydd();
                throw failure;
            } else if (request instanceof tck) {
                t4p initRequest = (tck) request;
                r30 settings = r30.jcu;
                udg.g2i.ydd("PT: Checksum verified by " + (settings.ydd ? "adapter" : "worker"));
                wf8 session = this.c8i.ydd(cyw.jcu, 10400, settings.ydd ? lhk.jcu : ijs.jcu);
                try {
                    s3u init = session.ydd(initRequest.jr8().rxu());

                    // Fewer than two bytes counts as a failed slow init and falls through to close
                    // the session.
                    if (init instanceof d1h && ((byte[]) ((d1h) init).ydd).length >= 2) {
                        udg log = udg.g2i;
                        StringBuilder sb = new StringBuilder("PT: Slow init answer (bytes): ");
                        d1h entry = (d1h) init;
                        byte[] entryBytes = (byte[]) entry.ydd;
                        rvw shownBytes = tuf.ydd(entryBytes);
                        sb.append(String.valueOf(v23.ydd(" ", shownBytes)));
                        log.ydd(sb.toString());
                        byte low = ((byte[]) entry.ydd)[0];
                        byte high = ((byte[]) entry.ydd)[1];
                        // Key bytes carry 7 significant bits each, the low byte first
                        int keyBytes = ((high & 0x7f) << 7) + (low & 0x7f);
                        byte unusedKey = n4g.tqh.rk2;
                        // The low two bits pick the protocol. Example: low 0x8F, high 0x94 give
                        // (0x14<<7)+0x0F = 2575, and 2575 & 3 = 3 selects h2k.ydd. A value of 2
                        // selects weq.ydd; 0 and 1 both end at zc2.ydd.
                        int variant = keyBytes & 3;
                        s3u detected = 1 != variant ? 2 == variant ? new d1h(weq.ydd) : 3 == variant ? new d1h(h2k.ydd) : ika.ydd : new d1h(zc2.ydd);
                        p5y protocol = (p5y) (!detected.i3e() ? detected.rxu() : zc2.ydd);

                        API api = session.ydd.ydd;
                        api.PassThruIoctl(session.jcu, 8, (Pointer) null, (Pointer) null);
                        api.PassThruIoctl(session.jcu, 10, (Pointer) null, (Pointer) null);
                        ydd(session, initRequest);

                        qs7 connection = new qs7(session, initRequest, this.jcu, protocol);
                        String protocolName = this.g2i;
                        d1h keyValue = new d1h(keyBytes);
                        return new nwj(ixe.ydd(protocolName, keyValue), connection);
                    }
                    session.ydd();
                    String protocolName = this.g2i;
                    z4c status = z4c.ydd;
                    ika none = ika.ydd;
                    return new f64(protocolName, status, none, none);
                } catch (Exception e) {
                    session.ydd();
                    throw e;
                }
            } else if (request instanceof ib9) {
                ib9 canRequest = (ib9) request;
                zaw maskId = new zaw(4095);
                zaw patternId = canRequest.jr8();
                j79 filter = new j79(maskId, patternId);
                s3u filterOption = new d1h(filter);
                wf8 session = this.c8i.ydd(l10.jcu, 500000, lhk.jcu);
                xbv connection;
                try {
                    API api = session.ydd.ydd;
                    api.PassThruIoctl(session.jcu, 8, (Pointer) null, (Pointer) null);
                    api.PassThruIoctl(session.jcu, 10, (Pointer) null, (Pointer) null);
                    byte[] mask = new byte[4];
                    byte[] patt = new byte[4];
                    if (!ika.ydd.equals(filterOption)) {
                        knd.ydd(maskId, mask);
                        knd.ydd(patternId, patt);
                    }
                    // Both buffers are 4 bytes and are installed as one mask and pattern pair.
                    session.ydd(mask, patt);
                    connection = new xbv(session);
                } catch (Throwable th) {
                    session.ydd();
                    throw th;
                }
                // The session is owned by xbv from here on, so it is closed only when setup
                // throws.
                return ysy.ydd(this.g2i, d2j.ydd, connection, canRequest, z4c.ydd);
            } else {
                return new tk5(etw.g2i.c8i.qfp());
            }
    }

    public void ydd(wf8 session, t4p request) {
        r3c keyType = this.jcu;
        s3u keyByte = request.rk2();
        byte anyByte = -1;
        byte zero = 0;
        // Before d85.ydd is applied, the mask compares the top two bits of byte 0 and all of byte
        // 1. Byte 2 is left unchecked unless a key byte is present.
        byte[] base = {(byte) -64, anyByte, zero};
        byte[] mask = (byte[]) d85.ydd(tuf.ydd(base), ztr.x4m.ydd);
        int target;
        // Byte 0 of the pattern is -128 for r3c and -64 for e62; any other key type throws ts1.
        if (keyType instanceof r3c) {
            target = -128;
        } else {
            if (!((Object) keyType instanceof e62)) {
                throw new ts1(keyType);
            }
            target = -64;
        }
        byte[] patt = (byte[]) d85.ydd(tuf.ydd(new byte[]{(byte) target, keyType.ydd, zero}), ztr.x4m.ydd);
        // With a key byte, byte 2 is also matched exactly.
        if (!keyByte.i3e()) {
            er3 key = (er3) keyByte.rxu();
            mask[2] = anyByte;
            patt[2] = key.rxu();
        }
        session.ydd(mask, patt);
    }

}
