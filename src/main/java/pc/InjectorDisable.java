/*
 * Abstract injector-disable command, created with type byte 11 and a label built from number. jcu
 * builds a five-byte payload: with active true it is 7, index, extra, 0, 0, and with active false
 * it is 7 followed by four zeros.
 */
package pc;

public abstract class InjectorDisable extends jp4 {
    public final int index;
    public final int extra;

    /**
     * For number 3 the English text is "Disable Injector #3"; the second text gets the same number
     * appended.
     */
    private static x11 nameFor(int number) {
        StringBuilder english = amb.ydd("Disable Injector #", 16);
        english.append(String.valueOf(Integer.valueOf(number)));
        String sb = english.toString();
        StringBuilder russian = amb.ydd("\u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0444\u043e\u0440\u0441\u0443\u043d\u043a\u0438 #", 16);
        russian.append(String.valueOf(Integer.valueOf(number)));
        return new x11(sb, russian.toString());
    }

    @Override // pc.jp4
    public final byte[] jcu(boolean active) {
        if (active) {
            Hex hex = Hex.INSTANCE;
            tuf stringCompanion = tuf.g2i;
            // Example: index 2 and extra 1 give the bytes 07 02 01 00 00.
            int[] iArr = new int[5];
            iArr[0] = 7;
            iArr[1] = this.index;
            iArr[2] = this.extra;
            iArr[3] = 0;
            iArr[4] = 0;
            stringCompanion.getClass();
            ztr types = ztr.x4m;
            int[] values = (int[]) tuf.ydd(iArr).jcu(types.g2i);
            rey reyVar = new rey(values);
            d85 arrayCompanion = d85.c8i;
            hne byteType = types.ydd;
            arrayCompanion.getClass();
            eoj bytes = sbh.ydd(ycb.ydd, byteType, reyVar);
            int length = reyVar.length();
            // each call stores one byte and returns the next index
            for (int i = 0; i < length; i = u1a.ydd((byte) bj.rxu(reyVar.c8i(i)), bytes, i, 1)) {
            }
            return (byte[]) bytes.nc2();
        }
        Hex hex2 = Hex.INSTANCE;
        tuf stringCompanion2 = tuf.g2i;
        int[] iArr2 = new int[5];
        iArr2[0] = 7;
        iArr2[1] = 0;
        iArr2[2] = 0;
        iArr2[3] = 0;
        iArr2[4] = 0;
        stringCompanion2.getClass();
        ztr types2 = ztr.x4m;
        int[] values2 = (int[]) tuf.ydd(iArr2).jcu(types2.g2i);
        rey reyVar2 = new rey(values2);
        d85 arrayCompanion2 = d85.c8i;
        hne byteType2 = types2.ydd;
        arrayCompanion2.getClass();
        eoj bytes2 = sbh.ydd(ycb.ydd, byteType2, reyVar2);
        int length2 = reyVar2.length();
        for (int i2 = 0; i2 < length2; i2 = u1a.ydd((byte) bj.rxu(reyVar2.c8i(i2)), bytes2, i2, 1)) {
        }
        return (byte[]) bytes2.nc2();
    }

    /**
     * number only shapes the label; index and extra are the values written into the payload.
     */
    public InjectorDisable(int number, int index, int extra) {
        super((byte) 11, nameFor(number));
        this.index = index;
        this.extra = extra;
    }
}
