/*
 * Wraps an ELM327 adapter reached over a single zpy connection and turns a requested protocol into
 * a connected session or an error result. The constructor picks settings, builds the connection
 * and drains whatever the reader already holds. On the first connect the adapter is identified
 * with ATZ, and that identity is kept in g2i for later calls. The protocol type then selects an
 * orchestrator (p51 or ith for t4p, vo8 for ib9), whose btq outcome is mapped to nwj, f64, tk5 or
 * an exception. Problems gathered in the stc diagnostics can finally replace a non-passing result
 * with an error message.
 */
package pc;

import java.text.ParseException;

/**
 * ELM327 adapter: detects the adapter with {@code ATZ} on first use and then
 * initialises a K-Line or CAN protocol through it.
 */
public final class uw1 extends ysy {
    /**
     * Name computed once from the config by ysy.ydd and returned unchanged by jcu().
     */
    public final String ydd;
    public final sqn jcu;
    /**
     * The one connection that every connect call hands to its orchestrator and to the CAN policy.
     */
    public final zpy c8i;
    /**
     * Holds ika.ydd until an ATZ succeeds and then a d1h wrapping the kqx identity. ATZ is sent
     * only while it still equals ika.ydd, so a failed ATZ is simply retried on the next connect.
     */
    public s3u g2i;

    public uw1(ij6 config, zfs settingsFactory, s3u settingsOverride) {
        this.ydd = ysy.ydd(config, etw.g2i.c8i.xj3());
        sqn settings;
        // A d1h override supplies the settings directly; anything else falls back to the factory.
        // Either value is cast to sqn, so a different type fails here with ClassCastException.
        if (settingsOverride instanceof d1h) {
            settings = (sqn) ((d1h) settingsOverride).ydd;
        } else {
            settings = (sqn) settingsFactory.ydd(a4l.c8i.jcu);
        }
        this.jcu = settings;
        n9t.ydd.getClass();
        zpy connection = new zpy(new ly2(settings), new nm9(settings), kjw.c8i.jcu);
        this.c8i = connection;
        // Read until nothing more arrives within the timeout
        nm9 reader;
        int timeout;
        // Each pass waits with the timeout from bj.rxu(250) and repeats while the read yields a
        // d1h. The loop ends at the first read that yields anything else and has no cap on the
        // number of passes.
        do {
            reader = connection.jcu;
            timeout = bj.rxu(250);
        } while (reader.ydd.ydd(timeout) instanceof d1h);
        // Starting with no identity makes the first call of ydd(protocol, …) send ATZ.
        this.g2i = ika.ydd;
    }

    @Override
    public final String jcu() {
        return this.ydd;
    }

    @Override
    public final void ydd() {
        this.jcu.ydd();
    }

    @Override
    public final yd4 ydd(jkg protocol, int debugLevel,
            cab udsLogger) throws ParseException {
        stc diagnostics = new stc(udsLogger, this.c8i);
        z4c canIdFormat = z4c.ydd;
        // udsLogger.jcu() runs before any adapter traffic for this attempt.
        udsLogger.jcu();

        // === detect the adapter identity through ATZ ===
        s3u adapterState = this.g2i;
        s3u protocolInfo = ika.ydd;
        if (protocolInfo.equals(adapterState)) {
            a4v atzMessage = this.c8i.ydd("ATZ");
            // Any answer other than kqx aborts the whole connect, with the answer's rxu text in
            // the message.
            if (!(atzMessage instanceof kqx)) {
                vpu errors = vpu.ydd;
                StringBuilder builder = amb.ydd("ELM327 not found. ATZ answer: ", 16);
                builder.append(String.valueOf(atzMessage.rxu()));
                String message = builder.toString();
                errors.getClass();
                throw new RuntimeException(message);
            }
            kqx identity = (kqx) atzMessage;
            this.g2i = new d1h(identity);
            udg log = udg.g2i;
            StringBuilder builder = amb.ydd("ELM327: Detected ", 16);
            builder.append(identity.ydd);
            log.ydd(builder.toString());
        }

        // Steps are added to diagnostics before the protocol branch; each branch adds its own
        // afterwards.
        diagnostics.ydd(dn8.jcu.ydd);
        yd4 result;
        if (protocol instanceof t4p) {
            jkg kLineProtocol = (t4p) protocol;
            s3u detected;
            String adapterName;
            // When no identity is stored, i3e is true and the literal "ELM327" is used as the
            // name. The same fallback recurs in the CAN branch and at the end.
            if (!(detected = this.g2i).i3e()) {
                adapterName = ((kqx) detected.rxu()).ydd;
            } else {
                adapterName = "ELM327";
            }
            ee7.ydd.getClass();
            qqs orchestrator;
            // eht goes to p51 and tck goes to ith. Any other t4p subtype throws "Unsupported" with
            // its dei text.
            if (kLineProtocol instanceof eht) {
                orchestrator = new p51((eht) kLineProtocol);
            } else {
                if (!(kLineProtocol instanceof tck)) {
                    vpu errors = vpu.ydd;
                    StringBuilder builder = amb.ydd("Unsupported ", 16);
                    builder.append(kLineProtocol.dei());
                    String message = builder.toString();
                    errors.getClass();
                    throw new RuntimeException(message);
                }
                orchestrator = new ith((tck) kLineProtocol);
            }

            // The orchestrator's own steps are registered before it talks to the adapter.
            diagnostics.ydd(orchestrator.ydd());
            btq connectResult = orchestrator.ydd(this.c8i);
            // lgh means connected; its ydd carries the keyword details that are logged and fed
            // back to the orchestrator.
            if (connectResult instanceof lgh) {
                lgh results = (lgh) connectResult;
                udg log = udg.g2i;
                StringBuilder builder = amb.ydd("ELM327: Keyword ", 16);
                builder.append(String.valueOf(results.ydd));
                log.ydd(builder.toString());
                diagnostics.ydd(orchestrator.ydd(results.ydd));
                boolean diagnosticsEmpty = diagnostics.c8i.i3e();
                b64.ydd.getClass();
                wfz timingPolicy;
                // A non-empty diagnostics c8i selects z8s and an empty one selects v1a. The event
                // policy below uses the same test to choose between z2h and a c5p.
                if (!diagnosticsEmpty) {
                    timingPolicy = z8s.ydd;
                } else {
                    timingPolicy = v1a.ydd;
                }
                lm9 connectionPolicy = orchestrator.ydd(timingPolicy, this.c8i);
                ugt eventPolicy;
                if (!diagnostics.c8i.i3e()) {
                    eventPolicy = z2h.ydd;
                } else {
                    eventPolicy = new c5p(kjw.c8i.ydd);
                }
                // Passes true here and false in the CAN branch.
                ra0 connectUds = new ra0(eventPolicy, connectionPolicy, true);
                ixe linkParams = etw.g2i.c8i;
                s3u details = (s3u) results.ydd;
                // protocolInfo keeps ika.ydd unless the keyword details hold an iwa, whose jcu
                // then goes into the display name.
                if (!details.i3e()) {
                    protocolInfo = new d1h(((iwa) details.rxu()).jcu);
                }
                linkParams.getClass();
                result = new nwj(ixe.ydd(adapterName, protocolInfo), connectUds);
            } else if (k69.ydd.equals(connectResult)) {
                result = new f64(adapterName, canIdFormat, protocolInfo, new d1h(kuw.ydd));
            } else if (connectResult instanceof z7f) {
                z7f failure = (z7f) connectResult;
                result = new f64(adapterName, canIdFormat, failure.ydd, protocolInfo);
            } else if (connectResult instanceof bfq) {
                StringBuilder builder = amb.ydd("", 16);
                builder.append(etw.g2i.c8i.rxu("K-Line"));
                builder.append(": FB ERROR");
                result = new tk5(builder.toString());
            } else if (connectResult instanceof inn) {
                inn initError = (inn) connectResult;
                vpu errors = vpu.ydd;
                StringBuilder builder = amb.ydd("K-Line init error: ", 16);
                builder.append(String.valueOf(initError.ydd));
                String message = builder.toString();
                errors.getClass();
                throw new RuntimeException(message);
            } else {
                throw new ts1(connectResult);
            }
        } else if (protocol instanceof ib9) {
            ib9 canProtocol = (ib9) protocol;
            s3u detected;
            String adapterName;
            if (!(detected = this.g2i).i3e()) {
                adapterName = ((kqx) detected.rxu()).ydd;
            } else {
                adapterName = "ELM327";
            }
            ee7 orchestrators = ee7.ydd;
            s3u currentState = this.g2i;
            // vo8 receives the current identity, which is always set by this point because a
            // missing ATZ answer has already thrown.
            vo8 connectCan = new vo8(currentState, canProtocol);
            diagnostics.ydd(connectCan.ydd());
            btq canConnectResult = connectCan.ydd(this.c8i);
            if (canConnectResult instanceof lgh) {
                lgh results = (lgh) canConnectResult;
                udg log = udg.g2i;
                StringBuilder builder = amb.ydd("ELM327: Message ", 16);
                builder.append(String.valueOf(results.ydd));
                log.ydd(builder.toString());
                d85 step = d85.c8i;
                g94 stepType = ztr.x4m.ydd(p5n.class);
                step.getClass();
                // Registers a zero-length p5n array built by stepType.wzq(0).
                diagnostics.ydd((p5n[]) stepType.wzq(0));
                // z9y is given this adapter, and a2w combines it with the timing policy and the
                // shared connection.
                z9y connectResults = new z9y(this);
                boolean diagnosticsEmpty = diagnostics.c8i.i3e();
                b64.ydd.getClass();
                wfz timingPolicy;
                if (!diagnosticsEmpty) {
                    timingPolicy = z8s.ydd;
                } else {
                    timingPolicy = v1a.ydd;
                }
                zpy connection = this.c8i;
                a2w canPolicy = new a2w(connectResults, timingPolicy, connection);
                ugt eventPolicy;
                if (!diagnostics.c8i.i3e()) {
                    eventPolicy = z2h.ydd;
                } else {
                    eventPolicy = new c5p(kjw.c8i.ydd);
                }
                ra0 connectUds = new ra0(eventPolicy, canPolicy, false);
                // The session name is the adapter name followed by a suffix. Only when the details
                // hold a String is the suffix made from it by rc2.ydd with a " " builder,
                // otherwise it is empty.
                StringBuilder nameBuilder = new StringBuilder(16).append("");
                nameBuilder.append(adapterName);
                s3u details = (s3u) results.ydd;
                String suffix;
                if (!details.i3e()) {
                    suffix = rc2.ydd((String) details.rxu(), amb.ydd(" ", 16));
                } else {
                    suffix = "";
                }
                nameBuilder.append(suffix);
                result = new nwj(nameBuilder.toString(), connectUds);
            } else if (k69.ydd.equals(canConnectResult)) {
                // Unlike the K-Line branch, this case passes the hyv text in place of
                // protocolInfo.
                result = new f64(adapterName, canIdFormat, new d1h(etw.g2i.c8i.hyv()), new d1h(kuw.ydd));
            } else if (canConnectResult instanceof z7f) {
                z7f failure = (z7f) canConnectResult;
                result = new f64(adapterName, canIdFormat, failure.ydd, protocolInfo);
            } else if (canConnectResult instanceof bfq) {
                StringBuilder builder = amb.ydd("", 16);
                builder.append(etw.g2i.c8i.rxu("CAN"));
                builder.append(": FB ERROR");
                result = new tk5(builder.toString());
            } else if (canConnectResult instanceof inn) {
                inn initError = (inn) canConnectResult;
                vpu errors = vpu.ydd;
                StringBuilder builder = amb.ydd("CAN init error: ", 16);
                builder.append(String.valueOf(initError.ydd));
                String message = builder.toString();
                errors.getClass();
                throw new RuntimeException(message);
            } else {
                throw new ts1(canConnectResult);
            }
        } else {
            // Any protocol that is neither t4p nor ib9 gets a tk5 with the qfp text.
            result = new tk5(etw.g2i.c8i.qfp());
        }

        s3u problems = diagnostics.c8i;
        // A result whose rxu() is true is returned as is. When rxu() is false and diagnostics
        // recorded a d1h problem, that result is discarded and a tk5 built from the adapter name
        // and the problem text is returned.
        if (result.rxu() || !(problems instanceof d1h)) {
            return result;
        }
        d1h problem = (d1h) problems;
        ixe texts = etw.g2i.c8i;
        s3u detected;
        String adapterName;
        if (!(detected = this.g2i).i3e()) {
            adapterName = ((kqx) detected.rxu()).ydd;
        } else {
            adapterName = "ELM327";
        }
        String errorMessage = texts.ydd(adapterName, (String) problem.ydd);
        return new tk5(errorMessage);
    }

}
