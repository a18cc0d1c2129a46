/*
 * Singleton table of diagnostic negative-response codes, built once at class load. Sixteen
 * code/text pairs, each with English and Russian wording, are filed by a ByteIndexedStore into a
 * 256-slot array. That array then becomes the table. The table field is typed Object, so readers
 * must cast it back to the TaggedByte array.
 */
package app.obd;

import java.io.Serializable;

public final class NegativeResponseCodes implements Serializable {
    public static NegativeResponseCodes instance;
    public final Object table;
    
    public NegativeResponseCodes() {
        instance = this;
        // Codes are unique and listed in ascending order. Some entries repeat the English text in
        // the Russian slot, so those show English in both languages.
        TaggedByte[] elems = new TaggedByte[]{
            new TaggedByte((byte) 0x10, new LocalizedText("General reject", "Общий отказ")), 
            new TaggedByte((byte) 0x11, new LocalizedText("Service not supported", "Сервис не поддерживается")), 
            new TaggedByte((byte) 0x12, new LocalizedText("Sub-function not supported/Invalid format", "Подфункция не поддерживается/Неверный формат")), 
            new TaggedByte((byte) 0x21, new LocalizedText("Busy, repeat request", "Занято, повторите запрос")), 
            new TaggedByte((byte) 0x22, new LocalizedText("Conditions are not correct or request sequence error", "Неподходящие условия или последовательность запросов")), 
            new TaggedByte((byte) 0x23, new LocalizedText("Routine not complete or service in progress", "Routine not complete or service in progress")), 
            new TaggedByte((byte) 0x31, new LocalizedText("Request out of range", "Request out of range")), 
            new TaggedByte((byte) 0x33, new LocalizedText("Security access denied/Security access requested", "Security access denied/Security access requested")), 
            new TaggedByte((byte) 0x35, new LocalizedText("Invalid key", "Неверный ключ")), 
            new TaggedByte((byte) 0x36, new LocalizedText("Exceed number of attempts", "Exceed number of attempts")), 
            new TaggedByte((byte) 0x37, new LocalizedText("Required time delay not expired", "Required time delay not expired")), 
            new TaggedByte((byte) 0x40, new LocalizedText("Download not accepted", "Download not accepted")), 
            new TaggedByte((byte) 0x41, new LocalizedText("Improper download type", "Improper download type")), 
            new TaggedByte((byte) 0x78, new LocalizedText("Pending response", "Ожидание ответа")), 
            new TaggedByte((byte) 0x80, new LocalizedText("Service not supported in active diagnostic mode", "Сервис не поддерживается в активном диагностическом режиме")), 
            new TaggedByte((byte) 0x91, new LocalizedText("Action will not be taken because condition is out of the operating range", "Действие не может быть выполнено из-за несоответствия условий"))
        };
        
        // One slot for each of the 256 byte values; slots without a listed code stay null. As Java
        // bytes, the codes 0x80 and 0x91 are -128 and -111.
        Object codeTable = new TaggedByte[256];
        
        FieldExtractor2 recipient = new FieldExtractor2();
        // Every entry is filed under its code before the table is stored.
        ByteIndexedStore store = new ByteIndexedStore(codeTable, recipient);
        // Each entry is passed on its own to the store, which writes it into codeTable; with no
        // duplicate codes, no entry overwrites another.
        for (TaggedByte elem : elems) store.apply(elem);
        
        this.table = codeTable;
    }
    
    static {
        new NegativeResponseCodes();
    }
}
