/*
 * Looks up the byte payload stored for a requested type, parses it into named test results with
 * optional limits, and writes a heading plus one row per test to the output list. The lookup is
 * used only when it is a d1h holding a wie whose payload yc0.ydd maps back to the requested type.
 * Otherwise a heading followed by the shared no-data text is written, and the same happens when
 * parsing yields no rows. One hbt cursor walks the payload across both the inline byte reads and
 * the c3i.ydd reads.
 */
package pc;

import java.io.Serializable;

public final class dy9 extends zfs implements Serializable {
    /**
     * Source of stored payloads, queried with a pab built from the requested type byte.
     */
    public final au5 ydd;
    /**
     * Output list that receives the heading and then the result rows, in that order.
     */
    public final i5g jcu;

    public dy9(iht owner, au5 lookup, i5g output) {
        this.ydd = lookup;
        this.jcu = output;
    }

    @Override
    public final Object ydd(Object pObject) {
        byte realType = bj.c8i(pObject);
        s3u lookupRes = this.ydd.jcu(new pab(realType));
        // Accepts the lookup only when it is a d1h wrapping a wie and yc0.ydd on that wie's
        // payload equals realType. Any other shape, including a type mismatch, becomes ika.ydd and
        // is reported as no data below.
        s3u elemExtractRes = lookupRes instanceof d1h ? (((d1h) lookupRes).ydd instanceof wie ? yc0.ydd(tuf.g2i, ((wie) ((d1h) lookupRes).ydd).jcu) == realType ? new d1h(((wie) ((d1h) lookupRes).ydd).jcu) : ika.ydd : ika.ydd) : ika.ydd;
        if (elemExtractRes instanceof d1h) {
            byte[] data = (byte[]) ((d1h) elemExtractRes).ydd;
            c3i.ydd.getClass();
            nnh.ydd.getClass();
            ak1 result;
            // An empty payload skips parsing, and its result carries the empty collection from
            // nri.rxu instead of a row list.
            if (data.length != 0) {
                // rows is also held by titled, so every record appended in the loop is visible
                // through result afterwards.
                i5g rows = new i5g(16);
                ak1 titled = new ak1(c3i.ydd(realType), rows);
                int length = data.length;
                hbt pos = new hbt(0);
                int start;
                // Each record: id, test id, unit id, value and optional min/max limits
                while ((start = pos.ydd) < length) {
                    byte recordType = data[start];
                    int next;
                    pos.ydd = next = start + 1;
                    if (recordType != realType) {
                        break;
                    }
                    s3u testIdRes;
                    // Each single-byte field checks the cursor against length first, so a
                    // truncated record ends the loop instead of indexing past the array.
                    if (next >= length) {
                        testIdRes = ika.ydd;
                    } else {
                        byte testIdByte = data[next];
                        pos.ydd = start + 2;
                        testIdRes = new d1h(testIdByte);
                    }
                    if (!(testIdRes instanceof d1h)) {
                        break;
                    }
                    int unitPos;
                    s3u unitRes;
                    if ((unitPos = pos.ydd) >= length) {
                        unitRes = ika.ydd;
                    } else {
                        byte unitByte = data[unitPos];
                        pos.ydd = unitPos + 1;
                        unitRes = new d1h(unitByte);
                    }
                    if (!(unitRes instanceof d1h)) {
                        break;
                    }
                    s3u valueRes;
                    // The value and both limits are read by c3i.ydd from the same pos cursor, so
                    // the payload order is value, then minimum, then maximum.
                    if (!((valueRes = c3i.ydd(data, length, pos)) instanceof d1h)) {
                        break;
                    }
                    x11 testName;
                    testNameLookup: {
                        byte testId = bj.c8i(((d1h) testIdRes).ydd);
                        // Masking turns the signed byte into an unsigned code: a test byte of 0x83
                        // is -125 as a byte and 131 after masking, which reaches case 131 below.
                        int testCode = testId & 0xff;
                        if (testCode == 7) {
                            testName = z7k.ydd(da0.e6d, "Minimum sensor voltage", "Minimum sensor voltage");
                            break testNameLookup;
                        }
                        if (testCode == 8) {
                            testName = z7k.ydd(da0.e6d, "Maximum sensor voltage", "Maximum sensor voltage");
                            break testNameLookup;
                        }
                        if (testCode == 11) {
                            testName = new x11("EWMA misfire counts",
                                    "EWMA \u0447\u0438\u0441\u043b\u0430 \u043f\u0440\u043e\u043f\u0443\u0441\u043a\u043e\u0432");
                            break testNameLookup;
                        }
                        if (testCode == 12) {
                            testName = new x11("Misfire counts",
                                    "\u0427\u0438\u0441\u043b\u043e \u043f\u0440\u043e\u043f\u0443\u0441\u043a\u043e\u0432");
                            break testNameLookup;
                        }
                        // Codes 131 to 136 have fixed names only for record type 61, and code 135
                        // also for record type -31. Any other combination falls through to the
                        // generic label.
                        switch (testCode) {
                            case 131:
                                if (recordType == 61) {
                                    testName = z7k.ydd(da0.e6d,
                                            "83. Natural vacuum leak detection switch input",
                                            "83. Natural vacuum leak detection switch input");
                                    break testNameLookup;
                                }
                                break;
                            case 132:
                                if (recordType == 61) {
                                    testName = z7k.ydd(da0.e6d, "84. Purge valve fraction",
                                            "84. Purge valve fraction");
                                    break testNameLookup;
                                }
                                break;
                            case 133:
                                if (recordType == 61) {
                                    testName = z7k.ydd(da0.e6d, "85. Flow error", "85. Flow error");
                                    break testNameLookup;
                                }
                                break;
                            case 134:
                                if (recordType == 61) {
                                    testName = z7k.ydd(da0.e6d, "86. O2 factor shift", "86. O2 factor shift");
                                    break testNameLookup;
                                }
                                break;
                            case 135:
                                if (recordType == 61) {
                                    testName = z7k.ydd(da0.e6d, "87. Switch ratio", "87. Switch ratio");
                                    break testNameLookup;
                                }
                                if (recordType == -31) {
                                    testName = z7k.ydd(da0.e6d, "87. NVLD Test Time", "87. NVLD Test Time");
                                    break testNameLookup;
                                }
                                break;
                            case 136:
                                if (recordType == 61) {
                                    testName = z7k.ydd(da0.e6d, "88. Gas flow average ratio",
                                            "88. Gas flow average ratio");
                                    break testNameLookup;
                                }
                                break;
                            default:
                                break;
                        }
                        v23.ydd.getClass();
                        // Fallback label: both texts are built by hwv.ydd from a "Test " prefix
                        // and v23.ydd of the raw test byte.
                        String hex = v23.ydd(testId);
                        testName = new x11(hwv.ydd(16, "Test ", hex),
                                hwv.ydd(16, "\u0422\u0435\u0441\u0442 ", hex));
                    }
                    byte unitId = bj.c8i(((d1h) unitRes).ydd);
                    x11 measured = c3i.ydd(unitId, bj.rxu(((d1h) valueRes).ydd), true);
                    s3u minRes;
                    s3u limitsRes;
                    // Limits are optional. No minimum gives no limit text, a minimum alone is
                    // shown by itself, and a minimum with a maximum is joined as min..max.
                    if ((minRes = c3i.ydd(data, length, pos)) instanceof d1h) {
                        x11 min = c3i.ydd(bj.c8i(((d1h) unitRes).ydd), bj.rxu(((d1h) minRes).ydd), false);
                        s3u maxRes;
                        if ((maxRes = c3i.ydd(data, length, pos)) instanceof d1h) {
                            x11 max = c3i.ydd(bj.c8i(((d1h) unitRes).ydd), bj.rxu(((d1h) maxRes).ydd), false);
                            limitsRes = new d1h(min.ydd("..").ydd(max));
                        } else {
                            limitsRes = new d1h(min);
                        }
                    } else {
                        limitsRes = ika.ydd;
                    }
                    x11 limitsText;
                    // Both limit texts are wrapped as " (" + text + ")" and appended to the
                    // measured value. With no limit, da0.e6d.ydd is appended instead.
                    if (!limitsRes.i3e()) {
                        x11 limits = (x11) limitsRes.rxu();
                        StringBuilder builder = amb.ydd(" (", 16);
                        String english = rc2.ydd(limits.ydd, builder);
                        StringBuilder builder1 = amb.ydd(" (", 16);
                        String russian = rc2.ydd(limits.jcu, builder1);
                        limitsText = new x11(hgx.ydd(16, "", english, ")"), hgx.ydd(16, "", russian, ")"));
                    } else {
                        limitsText = da0.e6d.ydd;
                    }
                    x11 value = measured.ydd(limitsText);
                    rows.nc2(new ak1(testName, value));
                }
                result = titled;
            } else {
                x11 title = c3i.ydd(realType);
                upp empty = (upp) ((oo) nri.rxu.ydd.jcu()).nc2();
                result = new ak1(title, empty);
            }
            // The heading is the title followed by ":" and is written before any rows.
            x11 title = (x11) result.rxu();
            x11 heading = title.ydd(":");
            x11[] headings = new x11[1];
            headings[0] = heading;
            tuf.g2i.getClass();
            this.jcu.ydd((e3e) tuf.ydd(headings));
            // When d1l() holds for the rows, they are mapped through qzo and passed to ys8 with
            // this instance. Otherwise the no-data text is written through iht.ydd as both of its
            // text arguments.
            if (((e3e) result.x4m()).d1l()) {
                ((ptb) result.x4m()).ydd_2(new qzo()).ydd(new ys8(this));
            } else {
                x11 noData = da0.e6d.wbv;
                iht.ydd(noData, noData, this.jcu);
            }
        } else {
            // The lookup failed or did not match realType, so only the heading and the no-data
            // text are written.
            c3i.ydd.getClass();
            x11 title = c3i.ydd(realType);
            x11 heading = title.ydd(":");
            x11[] headings = new x11[1];
            headings[0] = heading;
            tuf.g2i.getClass();
            this.jcu.ydd((e3e) tuf.ydd(headings));
            x11 noData = da0.e6d.wbv;
            iht.ydd(noData, noData, this.jcu);
        }
        return hdb.ydd;
    }
}
