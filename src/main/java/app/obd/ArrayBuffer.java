/*
 * Declares accessors for a size and for six Object array properties, plus copyOf, which takes one
 * array and returns an Object array.
 */
package app.obd;

public interface ArrayBuffer {
    int getSize();
    void setSize(int size);
    Object[] getData();
    void setData(Object[] data);
    Object[] getItems();
    void setItems(Object[] items);
    Object[] getValues();
    void setValues(Object[] values);
    Object[] getBuffer();
    void setBuffer(Object[] buffer);
    Object[] getCache();
    void setCache(Object[] cache);
    Object[] getStore();
    void setStore(Object[] store);
    Object[] copyOf(Object[] arr);
}
