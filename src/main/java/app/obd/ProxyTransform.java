/*
 * Function that casts its input to FrameCode and returns the result of the signal's dispatcher
 * transform on it.
 */
package app.obd;

import java.io.Serializable;

public final class ProxyTransform extends AbstractFunction implements Serializable {
  public final SignalDefinition signal;
  public ProxyTransform(SignalDefinition v) {
    this.signal = v;
  }

  @Override
  public Object apply(Object x) {
    FrameCode vv = (FrameCode) x;
    return this.signal.dispatcher.transform(vv);
  }

}
