/*
 * An exception that carries a FrameCode and a message and behaves as a value. equals compares both
 * fields, so two separately created errors with the same code and text are equal. hashCode comes
 * from BigIntFactory.hashTerm. The message is also handed to Exception as its detail message.
 */
package app.obd;

import java.io.Serializable;

public final class ErrorWithCode extends Exception implements Marker2, ValueEnum, Serializable {
    public final FrameCode code;
    public final String message;

    @Override
    public final Throwable fillInStackTrace() {
        // The stack is captured only when tracing is enabled, which makes throwing cheaper but
        // leaves the trace empty otherwise. Returning this keeps the method's contract of
        // returning the throwable.
        if (TraceSettings.INSTANCE.enabled) {
            return super.fillInStackTrace();
        }
        return this;
    }

    @Override
    public final String productPrefix() {
        return ErrorWithCode.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    /**
     * Index 0 is the code and 1 the message; any other index throws.
     */
    @Override
    public final Object productElement(int i) {
        if (i == 0) {
            return this.code;
        }
        if (i == 1) {
            return this.message;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final int hashCode() {
        BigIntFactory.INSTANCE.getClass();
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorWithCode) {
                ErrorWithCode errorWithCode = (ErrorWithCode) obj;
                FrameCode frameCode = this.code;
                FrameCode frameCode2 = errorWithCode.code;
                if (frameCode == null ? frameCode2 == null : frameCode.equals(frameCode2)) {
                    String str = this.message;
                    String str2 = errorWithCode.message;
                    if (str == null ? str2 == null : str.equals(str2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public ErrorWithCode(FrameCode frameCode, String str) {
        super(str);
        this.code = frameCode;
        this.message = str;
    }
}
