/*
 * Reads the module cache file that SettingsFileWriter writes: the signature, then sections of code,
 * length and bytes up to codeNone. The saved output-control results (the third section) go into a
 * new DefaultContext, which ends up in the holder; without a file the holder keeps its None.
 */
package app.obd;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Arrays;

public final class ModuleLoader extends BaseSupplier implements Serializable {
    public final ObjectWrapper2 holder;

    public ModuleLoader(ObjectWrapper2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        File file = AppDirs.instance.moduleCacheDir;
        if (!file.isFile()) {
            return;
        }
        try {
            FileInputStream stream = new FileInputStream(file);
            try {
                BufferedInput in = new BufferedInput(stream);
                ProtocolConstants constants = ProtocolConstants.INSTANCE;
                if (!Arrays.equals(in.readBytes(constants.magic.length), constants.magic)) {
                    throw new RuntimeException("Not a module cache file: " + file);
                }
                DefaultContext context = new DefaultContext();
                for (short code = in.readShort(); code != constants.codeNone; code = in.readShort()) {
                    byte[] section = in.readBytes(in.readInt());
                    // The module tables of the first two sections are kept in memory only as
                    // long as the program runs; their saved bytes are passed over by length.
                    try {
                        if (code == constants.codeThree) {
                            MapSerializer values = (MapSerializer) new TableParser().apply(new BufferedInput(new ByteArrayInputStream(section)));
                            for (ImmutableHashMap it = values.map.iterator(); it.hasNext();) {
                                Pair2 entry = (Pair2) it.next();
                                context.getFourth().map.put(entry.getFirst(), entry.getSecond());
                            }
                        }
                    } catch (Throwable thrown) {
                        // a damaged part is logged and passed over; the other parts are still read
                        new ModuleErrorLogger(code).apply(thrown);
                    }
                }
                this.holder.value = new Description(context);
            } finally {
                stream.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
