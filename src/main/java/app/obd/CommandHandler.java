/*
 * Adapts a command processor that declares checked exceptions to BroadcastChannel. execute runs
 * process and rethrows any exception unchanged, without wrapping it. abort maps onto reset, which
 * does nothing unless a subclass overrides it.
 */
package app.obd;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class CommandHandler extends BroadcastChannel {

    abstract public void process(SignalDefinition sd) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ErrorWithCode;

    public void reset() {
    }

    // The module's poll worker runs its queue under BroadcastChannel's names.
    @Override
    public void execute(SignalDefinition sd) {
        try {
            process(sd);
        } catch (Exception e) {
            throw CommandHandler.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public void abort() {
        reset();
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
