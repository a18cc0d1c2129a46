/*
 * Checks whether two strings, read in turn from input.key.key as a command name and then an
 * optional target, form a supported command, and returns the answer as a Boolean. An empty target
 * counts as no argument; any other target must parse as an int. "break" and "baud200sleep" match
 * only with a Description argument, "baud200" only with none, and every other name gives false.
 * For example, "break" with "10" gives true, "baud200" with "" gives true, and "reset" with "7"
 * gives false.
 */
package app.obd;

import java.io.Serializable;

public final class BaudCommandFunction
    extends AbstractFunction
    implements Serializable {
    public final IndexedWriter2 input;
    
    public BaudCommandFunction(IndexedWriter2 input0) {
        input = input0;
    }
    
    @Override
    public final Object apply(Object ignore0) {
        try {
            // The converted argument is not kept; only the strings read below decide the result.
            NumberUtils.toInt(ignore0);
            String commandName = input.key.key.readString();
            String targetName = input.key.key.readString();
            Option targetOption = ("".equals(targetName))
            ? ((Option)NoneValue.instance)
            : ((Option)new Description(targetName));

            ResultMarker marker;
            marker = ResultMarker.INSTANCE;

            Guard cf = Guard.INSTANCE;
            
            // getClass() here only forces a NullPointerException if the instance is null; its
            // result is discarded.
            cf.getClass();
            // tags the early exit taken when the argument is not a number
            Object markerObject = new Object();
            Option command;
            try {
                Option argument;
                if(targetOption.isEmpty()) {
                    argument = NoneValue.instance;
                } else {
                    String name = (String) targetOption.get();
                    SafeCallWrapper sf = SafeCallWrapper.INSTANCE;
                    sf.getClass();
                    Result parsed;
                    
                    try {
                        CoreConfig cfg = CoreConfig.instance;
                        ResponseTrim responseTrim = ResponseTrim.INSTANCE;
                        responseTrim.getClass();
                        parsed = new SuccessResult(Integer.parseInt(name));
                    } catch(Throwable err) {
                        ThrowableMapper t = ThrowableMapper.INSTANCE;
                        
                        t.getClass();
                        Option error = ThrowableMapper.toFailure(err);

                        if(error.isEmpty()) {
                            // A throwable that toFailure does not map is rethrown, and the outer
                            // catch passes it on unchanged.
                            throw err;
                        }

                        Throwable throwable = (Throwable) error.get();
                        parsed = new FailureResult(throwable);
                    }
                    if(!parsed.isSuccess()) {
                        // The exit is caught below and becomes an empty command, so a target that
                        // fails to parse, once mapped, ends as false rather than as an exception.
                        throw new EarlyExit(markerObject, NoneValue.instance);
                    }
                    
                    Object value0 = parsed.getValue();
                    argument = new Description(NumberUtils.toInt(value0));
                }

                if("break".equals(commandName) && argument instanceof Description) {
                    Description descr = (Description) argument;
                    int x = NumberUtils.toInt(descr.value);
                    BreakCommand breakCommand = new BreakCommand(x);
                    command = new Description(breakCommand);
                } else if("baud200sleep".equals(commandName) && argument instanceof Description) {
                    Description descr = (Description) argument;
                    int x = NumberUtils.toInt(descr.value);
                    Baud200SleepCommand baud200sleep = new Baud200SleepCommand(x);
                    command = new Description(baud200sleep);
                } else if("baud200".equals(commandName) && NoneValue.instance.equals(argument)) {
                    Baud200Command baud200 = Baud200Command.INSTANCE;
                    command = new Description(baud200);
                } else {
                    command = NoneValue.instance;
                }
            } catch(EarlyExit eex) {

                // The tag is compared by identity, so only the exit made in this call is absorbed;
                // any other EarlyExit keeps propagating.
                if(eex.tag != markerObject) {
                    throw eex; 
                }

                command = (Option) eex.value();
            }
            marker.getClass();
            // Returns whether any command was matched, boxed as a Boolean.
            return !command.isEmpty();
        } catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring or wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
