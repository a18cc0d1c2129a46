package app.obd;

/** HashUtil's hash mixing under the name the case classes ByteSelector and ScaledSignal use. */
public abstract class CaseHashing extends HashUtil {
}
