package app.obd;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Handlers implement process for one signal definition; reset has an empty default, so overriding
 * it is optional.
 */
public abstract class CommandHandler {

    abstract public void process(SignalDefinition sd) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ErrorWithCode;

    public void reset() {
    }

}
