/*
 * Provides shared helpers for exchanging data with a device. request sends one frame, logging
 * failures into a text buffer and retrying once. publish passes the accumulated text to a
 * reporting function. dumpSignals walks the 256 identifiers of one ECU through request and keeps
 * only responses tagged with the identifier that was asked for.
 */
package app.obd;

/**
 * Поддержка основных функций обмена с устройством.
 */
public final class ExchangeUtils {
    /**
     * Отправка стандартного запроса. В случае ошибки сообщение записывается
     * в текст, исключительная ситуация игнорируется, а запрос повторяется
     * еще один раз.
     *
     * @param request Запрос к устройству.
     * @param channel Исходное активированное подключение к устройству.
     * @param report  Проброс информации выполнения.
     * @param text    Заполнитель сообщения.
     * @return Ответ или пусто, если не получен ответ от устройства.
     */
    public static Option request(FrameCode request, BaseCommand channel, Function report, TextBuffer text) {
        try {
            int attempt = 0;
            while (true) {
                Option response;

                try {
                    response = new Description(channel.getView().transform(request));
                } catch (AbortException configError) {
                    throw configError;
                } catch (RuntimeException noAnswer) {
                    // the session's request ends so with the adapter's reply (e.g. NO DATA)
                    text.builder.append("No answer: ").append(noAnswer.getMessage()).append(" for " + request + "").append("\n");
                    publish("", report, text);
                    // The first empty answer (attempt 0) falls through to another try. A second
                    // empty answer (attempt 1) ends the loop, so at most two transmissions are
                    // made.
                    response = NoneValue.instance;
                } catch (Throwable error) {
                    text.builder.append("Request error: ").append(error.toString()).append(" for " + request + "").append("\n");
                    publish("", report, text);
                    response = NoneValue.instance;
                }

                if (response instanceof Description) {
                    Description answer = (Description) response;
                    return new Description(answer.value);
                }
                // Only an empty response can reach this point, because a present one has already
                // returned.
                if (NoneValue.instance.equals(response) && attempt == 1) {
                    break;
                }
                attempt++;
            }
            return NoneValue.instance;
        } catch (Throwable thrown) {
            // The outer catch rethrows anything unchanged, including checked exceptions, through
            // the generic cast in rethrow, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Проброс сообщения содержащего информацию о выполнении обмена
     * с устройством.
     *
     * @param message Сообщения.
     * @param report  Интерфейс проброса.
     * @param text    Заполнитель.
     */
    public static void publish(String message, Function report, TextBuffer text) {
        // The composed text from the buffer and the message goes to report. The function's return
        // value is ignored.
        report.apply(text.toString() + message);
    }

    /**
     * Опрос идентификаторов <code>ecu * 256 + 0..255</code> и накопление
     * ответов, идентификатор которых совпадает с запрошенным.
     */
    public static void dumpSignals(String label, int ecu, SignalDefinition query, Function func, BufferHolder acc, TextBuffer text) {
        publish("", func, text);
        int index = 0;
        EncodeResult range;
        // The range runs from 0 to 255 in steps of 1. The loop is entered only when the range is
        // not empty and ends after index reaches range.last.
        if (!(range = ValueFactory.create(BitIndexHolder.instance, 0, 255, 1)).empty) {
            while (true) {
                // For ecu 7, the identifiers run from 1792 to 2047.
                final int id = ecu * 256 + index;
                final StringInterpolation template = new StringInterpolation(CoreConfig.ofArray(new String[]{"", ": ", ""}));
                final String indexText = String.valueOf(index);
                // Before each request, a progress line of the form "label: index" is published.
                publish(template.interpolate(CoreConfig.toPayload((Object) new Object[]{label, indexText})), func, text);
                Option response;
                Object value;
                TaggedBytes tagged;
                int tag;
                // A response is stored only when it is present, is a TaggedBytes and carries
                // exactly the requested identifier as its tag. Missing or mismatched answers are
                // skipped.
                if ((response = request(new WordValue(id), query, func, text)) instanceof Description
                        && (value = ((Description) response).value) instanceof TaggedBytes
                        && (tag = (tagged = (TaggedBytes) value).tag) == id) {
                    acc.buffer.append(new TaggedBytes(tag, tagged.payload));
                }
                // Checking before the increment includes the last index, 255, and stops without
                // going past it.
                if (index == range.last) {
                    return;
                }
                index++;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
        // declares none. The return type only lets callers write throw.
        throw (T) thrown;
    }

    public ExchangeUtils() {
        super();
        instance = this;
    }

    public static ExchangeUtils instance;

    static {
        new ExchangeUtils();
    }
}
