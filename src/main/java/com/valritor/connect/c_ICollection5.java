/*
 * Abstract collection of HTTP requests with add, size and conversion to an array.
 */
package com.valritor.connect;

abstract class c_ICollection5{
    public abstract boolean p_Add3(c_HttpRequest p_value);
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection5 m_ICollection_new(){
        return this;
    }
}
