package pc;

import java.io.Serializable;
import java.util.Random;

/**
 * Serializable holder of one Random, created with the instance.
 */
public final class b5v implements Serializable {
    public final Random ydd = new Random();
}
