/*
 * Sets FTDI timeouts on a channel's port. The given value is the read timeout, and the write
 * timeout is fixed at 2000 milliseconds.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;

import java.io.Serializable;

public final class TimeoutSetter extends ValueSetterBase implements Serializable {
  public final FtdiChannel handle;
  @Override
  public void applyInt(final int i) {
    final int status = FTD2XX.FT_SetTimeouts(this.handle.portHandle, i, 2000);
    // FTD2XX status 0 means FT_OK. Any other status becomes an exception carrying its message.
    if (status == 0) {return;}
    throw ErrorFactory.create(Messages.instance, FtStatusMessages.instance.getErrorMessage(status));
  }
  @Override
  public Object apply(final Object v1) {
    // apply repeats the applyInt logic for boxed input and returns Unit on success.
    final int timeout = NumberUtils.toInt(v1);
    final int status = FTD2XX.FT_SetTimeouts(this.handle.portHandle, timeout, 2000);
    if (status == 0) {return Unit.instance;}
    throw ErrorFactory.create(Messages.instance, FtStatusMessages.instance.getErrorMessage(status));
  }
  public TimeoutSetter(final FtdiChannel handle) {this.handle = handle;}
}
