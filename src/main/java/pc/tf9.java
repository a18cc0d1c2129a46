/*
 * When the d1h's iwa holds a d1h whose payload is not equal to h2k.ydd, returns that payload two
 * levels deep as p5y; otherwise returns zc2.ydd. The static initializer fills the singleton ydd.
 */
package pc;

import java.io.Serializable;

public final class tf9 implements Serializable {
    public static tf9 ydd;
    
    public static p5y ydd(s3u p) {
        if (p instanceof d1h) {
            iwa wrapped = (iwa)((d1h)p).ydd;
            s3u inner = wrapped.c8i;
            return inner instanceof d1h && !h2k.ydd.equals(((d1h)inner).ydd) ? (p5y)((d1h)inner).ydd : (p5y)zc2.ydd;
        } else {
            return (p5y)zc2.ydd;
        }
    }
    
    static {
        new tf9();
    }
    
    public tf9() {
        ydd = this;
    }
}
