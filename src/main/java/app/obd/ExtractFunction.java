/*
 * Function that takes a Carrier and returns its value, cast to Result.
 */
package app.obd;

import java.io.Serializable;

public final class ExtractFunction extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object carrier) {
        return (Result) ((Carrier) carrier).value();
    }
}
